/*
 * Tests JSONLib helpers that walk and change parsed JSON objects. Text is parsed with
 * createJSONObject or extractJSONObject, and the results go through the key, map, print and
 * increment helpers. The Output rule captures what printJsonObject writes.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.garretro.json.lib.JSONLib;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Rule;
import org.junit.Test;

public class TestJSONObjects {

	@Rule
	public Output output = new Output();

	@Test
	public void testExtractRootChilds() {
		JSONObject childs = JSONLib.extractJSONObject("{\"root\":{\"childs\":{\"child\":[{\"name\":\"Luis\",\"age\":5}]}}}", "root", "childs");

		assertEquals(1, ((JSONArray) JSONLib.getSingleJSONObject(childs, "child")).size());
		// The age is numeric in the input but is expected as the string "5" in the map.
		assertEquals(List.of(Map.of("name", "Luis", "age", "5")), JSONLib.getJSONtoMap(childs, "childs", "child"));
	}

	@Test
	public void testPrintJsonObjectDescends() {
		JSONLib.printJsonObject(JSONLib.createJSONObject("{\"a\":{\"b\":\"c\"}}"));

		// A nested object is printed once as JSON text under its own key, then its inner pairs are
		// printed too.
		assertTrue(output.toString().contains("key: a value: {\"b\":\"c\"}\n"));
		assertTrue(output.toString().contains("key: b value: c\n"));
	}

	@Test
	public void testGetJsonObjectKeys() {
		JSONArray keys = JSONLib.getJsonObjectKeys(JSONLib.createJSONObject("{\"a\":1,\"b\":\"x\",\"c\":null}"));

		assertEquals(Set.of("a", "b", "c"), Set.copyOf(keys));
		// A key whose value is null is still listed, so three keys come back.
		assertEquals(3, keys.size());
	}

	@Test
	public void testIncrementValue() {
		JSONObject object = JSONLib.createJSONObject("{\"id\":\"a\",\"name\":\"b\",\"inner\":{\"id\":\"c\"},\"list\":[{\"id\":\"d\"},\"e\"]}");

		JSONLib.incrementValue(object, List.of("id"));

		// Only values under "id" get "1" appended, at every depth and inside array objects; the
		// plain array string "e" stays as it was.
		assertEquals(JSONLib.createJSONObject("{\"id\":\"a1\",\"name\":\"b\",\"inner\":{\"id\":\"c1\"},\"list\":[{\"id\":\"d1\"},\"e\"]}"), object);
	}
}
