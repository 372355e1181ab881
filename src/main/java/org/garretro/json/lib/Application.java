/*
 * Runs the library by hand: prints the top-level Name, Age and a named array from two JSON files,
 * then reads the objects under root, childs, child in the second file and prints each on its own
 * tab-indented line.
 */
package org.garretro.json.lib;

import java.io.IOException;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {
	public static void main(String[] args) {

		String fileName = "./test.json";
		JSONLibCore.printJSONFile(fileName, "Countries");
		fileName = "./childs.json";
		
		JSONLibCore.printJSONFile(fileName, "child");
		
		
		try {

			JSONObject oChilds = JSONLibCore.getRootChildsChildElements(fileName, "root", "childs");

			JSONArray children = JSONLibCore.getJSONObjectAsArrray(oChilds, "child");
			
			System.out.println("Childs:");
			for (Object child : children) {
				System.out.println("\t" + child.toString());
			}

		} catch (IOException | ParseException e) {
			e.printStackTrace();
		}
		
	}
}
