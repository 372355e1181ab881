package test;

import java.io.IOException;
import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.parser.ParseException;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestJSONTransformation {

	private static Logger log = Config.getLogger();

	@Test
	public void testJSONTransformation() {

		String fileName = "./test2.json";

		try {
			Object object =  JSONLib.readJSONFile(fileName);
			
			JSONArray itemCollection = JSONLib.getJSONArray(object);

			JSONLib.printJSONArray(itemCollection);
			
			Map<String, String> projects = JSONLib.getJSONArrayAsMap(itemCollection);
			
			JSONLib.printMap(projects);	
			
		} catch ( IOException  | ParseException e) {
			e.printStackTrace();
		}
	}

	private void log(String text) {
		System.out.println(text);
	}

}
