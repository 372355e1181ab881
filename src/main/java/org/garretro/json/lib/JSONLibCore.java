/*
 * Static helpers over json-simple that parse JSON from a file or string, walk down named keys, and
 * print arrays or flatten them into maps of strings. Most lookups are plain casts, so each named
 * node must hold the expected type or a ClassCastException follows. A file read goes through
 * readJSONFile and convertObjectToJSONObject, then getRootChildsChildElements descends two levels
 * of keys, and getJSONArrayByAlias turns the last array into one map per element. Several wrappers
 * catch exceptions, print the trace and return null or an empty result instead of throwing.
 */
package org.garretro.json.lib;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.garretro.domain.cli.config.Config;

public class JSONLibCore {

	private static Logger log = Config.getLogger();

	public static JSONObject getJSONObject(Object object) {
		return (JSONObject) object;
	}
	
	public static JSONArray getJSONArray(Object object) {
		return (JSONArray) object;
	}
	

	/**
	 * Parses JSON text, not a file name; on any failure the trace is printed and null is returned.
	 */
	public static JSONObject parseJSON(String json) {
		JSONObject jsonObject = null;
		try {
			Object jObject = readJSONSrc(json, new JSONParser());
			
			jsonObject = getJSONObject(jObject);

		} catch (FileNotFoundException fe) {
			fe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	/**
	 * Parses the text, prints its Name, Age and nodeName array, and returns that array.
	 */
	public static JSONArray parseJSON(String json,String nodeName) {
		JSONObject jsonObject = null;
		try {
			Object jObject = readJSONSrc(json, new JSONParser());
			
			jsonObject = getJSONObject(jObject);

			printJSONArray(jsonObject, nodeName);
		} catch (FileNotFoundException fe) {
			fe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getJSONObjectAsArrray(jsonObject, nodeName);
	}

	/**
	 * Any failure, including a missing file, is printed rather than thrown.
	 */
	public static void printJSONFile(String fileName, String nodeName) {
		try {
			JSONObject jsonObject = convertObjectToJSONObject(fileName);
			printJSONArray(jsonObject, nodeName);
		} catch (FileNotFoundException fe) {
			fe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void getJSONData( String nodeName) {
		try {

			JSONObject jsonObject = getJSONObjectfromObject(nodeName);
			printJSONArray(jsonObject, nodeName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Object readJSONFile(String fileName) throws IOException, ParseException, FileNotFoundException {
		JSONParser parser = new JSONParser();
		return readJSONFile(fileName, parser);
	}

	public static Object readJSONFile(String fileName, JSONParser parser)
			throws IOException, ParseException, FileNotFoundException {
		return parser.parse(new FileReader(fileName));
	}

	public static Object readJSONSrc(String jsonSrc) throws IOException, ParseException, FileNotFoundException {
		JSONParser parser = new JSONParser();
		return parser.parse(new StringReader(jsonSrc));
	}

	public static Object readJSONSrc(String jsonSrc, JSONParser parser)
			throws IOException, ParseException, FileNotFoundException {
		return parser.parse(new StringReader(jsonSrc));
	}

	/**
	 * Returns null when nodeName is absent and throws ClassCastException when its value is not an
	 * array.
	 */
	public static JSONArray getJSONObjectAsArrray(JSONObject jsonObject, String nodeName) {
		return (JSONArray) jsonObject.get(nodeName);
	}

	public static JSONObject convertObjectToJSONObject(String fileName)
			throws IOException, ParseException, FileNotFoundException {
		Object object = readJSONFile(fileName);
		return getJSONObjectfromObject(object);
	}

	public static JSONObject getJSONObjectfromObject(Object object) {
		return getJSONObject(object);
	}

	/**
	 * Descends two levels, e.g. "root" then "childs" returns the object at root.childs; both
	 * levels must be objects.
	 */
	public static JSONObject getRootChildsChildElements(String fileName, String rootName, String childsName)
			throws IOException, ParseException, FileNotFoundException {
		JSONObject jsonObject = convertObjectToJSONObject(fileName);
		JSONObject oRoot = getRootNode(rootName, jsonObject);
		return getChildNodes(childsName, oRoot);
	}

	public static JSONObject getChildNodes(String childsName, JSONObject oRoot) {
		return (JSONObject) oRoot.get(childsName);
	}

	public static JSONObject getRootNode(String rootName, JSONObject jsonObject) {
		return (JSONObject) jsonObject.get(rootName);
	}

	/**
	 * Keys each element by its index as a string and stores its string form, so ["Spain","France"]
	 * becomes {0=Spain, 1=France}; each element is also printed as it is read.
	 */
	public static Map<String, String> getJSONArrayAsMap(JSONArray projects) {
		Map<String, String> result = new HashMap<String, String>();
		int i = 0;
		for (Object project : projects) {
			System.out.println(project);
			result.put(i + "", project + "");
			i++;
		}
		return result;
	}

	public static void printMap(Map<String, String> projects) {
		for (Map.Entry<String, String> v : projects.entrySet()) {
			System.out.println("Key:" + v.getKey());
			System.out.println("Value:" + v.getValue());
		}
	}

	@SuppressWarnings("unchecked")
	public static void printJSONArray(JSONArray projects) {
		for (Object project : projects) {
			System.out.println(project);
		}
	}

	public static Object getSingleJSONObject(JSONObject jsonObject, String name) {
		return jsonObject.get(name);
	}

	/**
	 * Name is read as a String and Age as a Long, the type json-simple gives whole numbers; the
	 * Countries: header is printed whatever nodeName is.
	 */
	@SuppressWarnings("unchecked")
	public static void printJSONArray(JSONObject jsonObject, String nodeName) {
		String name = (String) jsonObject.get("Name");
		Long age = (Long) jsonObject.get("Age");
		JSONArray countries = getJSONObjectAsArrray(jsonObject, nodeName);

		System.out.println("Name: " + name);
		System.out.println("Age: " + age);

		System.out.println("Countries:");
		for (Object country : countries) {
			System.out.println("\t" + country);
		}
	}

	/**
	 * Copies the key set into a new array in the map's iteration order.
	 */
	@SuppressWarnings("unchecked")
	public static JSONArray getJsonObjectKeys( JSONObject jsonObj){
		JSONArray keys = new JSONArray();
		keys.addAll(jsonObj.keySet());

		for(int i=0;i<keys.size();i++){
			String key = keys.get(i).toString();
			String.valueOf(jsonObj.get(key));

		}
		return keys;
	}
	/**
	 * On any exception the trace is printed and the empty list made here is returned, since result
	 * is only replaced after a full conversion.
	 */
	public static List<Map<String, String>> getJSONFileToMap(String fileName, String root,String childs,String child){
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		log.debug("Find LOGS");
		try {

			JSONObject oChilds = getRootChildsChildElements(fileName, root, childs);
			
			result = getJSONArrayByAlias(oChilds, child);
			log.debug("	DONE");

		} catch (Exception e) {
			e.printStackTrace();
		}		
		return result;
	}
	public static List<Map<String, String>> getJSONtoMap(JSONObject oChilds, String childs,String child){
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		log.debug("Find LOGS");
		try {
			result = getJSONArrayByAlias(oChilds, child);
			log.debug("	DONE");

		} catch (Exception e) {
			e.printStackTrace();
		}		
		return result;
	}
	/**
	 * Each element must be a JSON object; every value is stored as its string form, so 5 becomes
	 * "5" and null becomes "null". The list keeps array order, one new map per element.
	 */
	public static List<Map<String, String>> getJSONArrayByAlias(JSONObject oChilds, String child){
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();

		JSONArray dtosArray = getJSONObjectAsArrray(oChilds, child);
		log.debug("Childs:");
		log.debug(dtosArray);
		
		
		for (int i = 0; i < dtosArray.size(); i++) {
			Map<String, String> listKeys = new HashMap<String, String>();
			
	        JSONObject obj = (JSONObject) dtosArray.get(i);
	        
	        Set<String> keys = obj.keySet();
	        for (String key : keys) {
	        	listKeys.put(key,obj.get(key)+"");
			}
	        
	        result.add(listKeys);
	    }

		return result;
		
	}
	public static void printTable(List<Map<String, String>> result){			
		int i = 0;
		for (Map<String, String> v : result) {
			for (String key : v.keySet()) {
				System.out.println(key+"="+v.get(key));
			}
			System.out.println(v+"="+v.get(i)+"\n");		            
		}
	}
	/**
	 * An object value is printed whole on its key's line, then its own keys are printed
	 * recursively; arrays are printed but not descended into.
	 */
	public static void printJsonObject(JSONObject jsonObj) {  
		for (Object key : jsonObj.keySet()) {

			String keyStr = (String)key;						
			Object keyvalue = jsonObj.get(keyStr);

			System.out.println("key: "+ keyStr + " value: " + keyvalue);

			if (keyvalue instanceof JSONObject){
				printJsonObject((JSONObject)keyvalue);
			} 
		}
	}
	/**
	 * Null, empty or unparsable text yields an empty object; text that parses to a non-object
	 * throws ClassCastException.
	 */
	public static JSONObject createJSONObject(String jsonString) {
		JSONObject jsonObject = new JSONObject();
		JSONParser jsonParser = new JSONParser();		
		if(jsonString != null && !jsonString.isEmpty()){			
			try {
				jsonObject	= (JSONObject) jsonParser.parse(jsonString);			
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}	
		return jsonObject;
	}
	
	/**
	 * Same rules for arrays; "[null]" yields one null element.
	 */
	public static JSONArray createJSONArray(String jsonString) {
		JSONArray jsonObject = new JSONArray();
		JSONParser jsonParser = new JSONParser();		
		if(jsonString != null && !jsonString.isEmpty()){			
			try {
				jsonObject	= (JSONArray) jsonParser.parse(jsonString);			
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}	
		return jsonObject;
	}

	/**
	 * In-memory counterpart of getRootChildsChildElements: parses the text and returns the object
	 * at rootNode, then listNode.
	 */
	public static JSONObject extractJSONObject(String result,String rootNode,String listNode) {
		JSONObject tjsonObject = parseJSON(result);
	
		JSONObject oRoot = JSONLibCore.getRootNode(rootNode, tjsonObject);
		
		return JSONLibCore.getChildNodes(listNode, oRoot);
	}
	
	/**
	 * Appends the character 1 to the string value of each listed key at any depth instead of
	 * adding, so "5" becomes "51"; a non-string value there throws ClassCastException. Objects
	 * nested directly or inside arrays are visited recursively.
	 */
	public static void incrementValue(JSONObject obj, List<String> keysToIncrementValue) {
	    Set<String> keys = obj.keySet();
	    for (String key : keys) {
	        Object ob = obj.get(key);
	        
	        if(keysToIncrementValue.contains(key)){
	        	// Replacing the value of an existing key leaves the key set unchanged, so the loop
	        	// over it keeps going.
	        	obj.put(key, (String) obj.get(key)+"1");	        	
	        }
	        
	        if(ob instanceof JSONObject) {
	        	incrementValue((JSONObject)ob,keysToIncrementValue);
	        } else if (ob instanceof JSONArray) { 
		    	JSONArray arr = (JSONArray) ob;		    	
		    	for (int i = 0; i < arr.size(); i++) {
		    		Object arrObj = arr.get(i);
		    		if (arrObj instanceof JSONObject){
		    			incrementValue((JSONObject)arrObj,keysToIncrementValue);		        		
		    	    }
		    	}
		    }
	    }
	}
}
