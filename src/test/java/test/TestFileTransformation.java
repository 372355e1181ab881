/*
 * Checks that getJSONFileToMap turns the root, childs, child array of test.json into two string
 * maps, Luis aged 5 and Eva aged 7, and that printTable prints name=Eva on its own line.
 */
package test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.logging.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestFileTransformation   {

	private static Logger log = Config.getLogger();

	@Rule
	public Output output = new Output();

	@Test
	public void testMockedFindLogs() {

		String fileName = "./test.json";
		List<Map<String, String>> list = JSONLib.getJSONFileToMap(fileName, "root", "childs", "child");
		
		JSONLib.printTable(list);

		assertEquals(2, list.size());
		// Ages compare as strings because getJSONArrayByAlias stores each value's string form.
		assertEquals(Map.of("name", "Luis", "age", "5"), list.get(0));
		assertEquals(Map.of("name", "Eva", "age", "7"), list.get(1));
		assertTrue(output.toString().contains("name=Eva\n"));
		
		log.debug("EOF Find LOGS");

	}

}
