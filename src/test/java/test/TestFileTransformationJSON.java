package test;

import java.io.IOException;

import org.apache.logging.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestFileTransformationJSON {

	private static Logger log = Config.getLogger();

	@Test
	public void testLogRestTransformation() {

		String fileName = "./test.json";

		try {
			JSONLib.printJSONFile(fileName, "child");
			
			JSONObject oChilds = JSONLib.getRootChildsChildElements(fileName, "root", "childs");

			JSONArray countries = JSONLib.getJSONObjectAsArrray(oChilds, "child");

			System.out.println("Childs:");
			for (Object country : countries) {
				System.out.println("\t" + country.toString());
			}

		} catch (IOException | ParseException e) {
			e.printStackTrace();
		}
	}

	private void log(String text) {
		System.out.println(text);
	}

}
