/*
 * Checks array handling on test2.json, whose top level is an array: printing it, indexing it into
 * a string-keyed map, printing that map, and turning a null element into the text null.
 */
package test;

import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.logging.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.parser.ParseException;
import org.junit.Rule;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestJSONTransformation {

	private static Logger log = Config.getLogger();

	@Rule
	public Output output = new Output();

	@Test
	public void testJSONTransformation() {

		String fileName = "./test2.json";

		try {
			Object object =  JSONLib.readJSONFile(fileName);
			
			JSONArray itemCollection = JSONLib.getJSONArray(object);

			JSONLib.printJSONArray(itemCollection);
			// Exact equality holds only while nothing else has been printed in this test;
			// getJSONArrayAsMap prints the elements again afterwards.
			assertEquals("Spain\nFrance\n", output.toString());
			
			Map<String, String> projects = JSONLib.getJSONArrayAsMap(itemCollection);
			
			JSONLib.printMap(projects);	

			assertEquals(Map.of("0", "Spain", "1", "France"), projects);
			assertTrue(output.toString().contains("Key:1\nValue:France\n"));

			JSONArray withNull = JSONLib.createJSONArray("[null]");
			JSONLib.printJSONArray(withNull);
			// The null element reaches the map as "null" through string concatenation.
			assertEquals(Map.of("0", "null"), JSONLib.getJSONArrayAsMap(withNull));
			
		} catch ( IOException  | ParseException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	private void log(String text) {
		System.out.println(text);
	}

}
