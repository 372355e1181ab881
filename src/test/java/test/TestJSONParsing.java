/*
 * Tests JSONLib reading and parsing: file and text sources, object parsing with error handling,
 * and the helpers that build objects or arrays from text. The Output rule captures printed text so
 * tests can check what parsing writes to the console.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

import org.garretro.json.lib.JSONLib;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Rule;
import org.junit.Test;

public class TestJSONParsing {

	@Rule
	public Output output = new Output();

	@Test(expected = FileNotFoundException.class)
	public void testReadMissingFile() throws Exception {
		JSONLib.readJSONFile("./missing.json");
	}

	@Test
	public void testReadJSONSrc() throws Exception {
		assertEquals(List.of("a", "b"), JSONLib.readJSONSrc("[\"a\",\"b\"]"));
	}

	@Test
	public void testParseJSON() {
		assertEquals("Ana", JSONLib.parseJSON("{\"Name\":\"Ana\"}").get("Name"));
		// Input that parses to an array is not an object, so parseJSON returns null and prints the
		// ClassCastException.
		assertNull(JSONLib.parseJSON("[1]"));
		assertTrue(output.toString().contains("ClassCastException"));
	}

	@Test
	public void testParseJSONNamedArray() {
		JSONArray countries = JSONLib.parseJSON("{\"Name\":\"Ana\",\"Age\":30,\"Countries\":[\"Spain\",null]}", "Countries");

		assertEquals(Arrays.asList("Spain", null), countries);
		// Besides returning the named array, parseJSON prints each field, one array element per
		// tab-indented line, nulls included.
		assertEquals("Name: Ana\nAge: 30\nCountries:\n\tSpain\n\tnull\n", output.toString());
	}

	@Test
	public void testCreateFromText() {
		// Null or empty text gives an empty object instead of failing; numbers parse as Long, so 1
		// compares equal to 1L.
		assertEquals(new JSONObject(), JSONLib.createJSONObject(null));
		assertEquals(new JSONObject(), JSONLib.createJSONObject(""));
		assertEquals(1L, JSONLib.createJSONObject("{\"a\":1}").get("a"));
		assertEquals(new JSONArray(), JSONLib.createJSONArray(null));
		assertEquals(new JSONArray(), JSONLib.createJSONArray(""));
		assertEquals(List.of(1L), JSONLib.createJSONArray("[1]"));
	}
}
