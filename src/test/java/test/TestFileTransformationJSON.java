/*
 * Checks the file-based helpers on test.json: printJSONFile prints the top-level Name, Age and
 * child array, and the root, childs, child array read back holds two objects with Eva second.
 */
package test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.logging.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.junit.Rule;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestFileTransformationJSON {

	private static Logger log = Config.getLogger();

	@Rule
	public Output output = new Output();

	@Test
	public void testLogRestTransformation() {

		String fileName = "./test.json";

		try {
			JSONLib.printJSONFile(fileName, "child");
			
			JSONObject oChilds = JSONLib.getRootChildsChildElements(fileName, "root", "childs");

			JSONArray children = JSONLib.getJSONObjectAsArrray(oChilds, "child");

			System.out.println("Childs:");
			for (Object child : children) {
				System.out.println("\t" + child.toString());
			}

			assertEquals(2, children.size());
			assertEquals("Eva", ((JSONObject) children.get(1)).get("name"));
			// startsWith requires printJSONFile to be the first output in the test; the header
			// reads Countries: because printJSONArray prints it whatever node is asked for.
			assertTrue(output.toString().startsWith("Name: Ana\nAge: 30\nCountries:\n\tLuis\n\tEva\nChilds:\n"));

		} catch (IOException | ParseException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	private void log(String text) {
		System.out.println(text);
	}

}
