package test;

import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.junit.Test;
import org.garretro.domain.cli.config.Config;
import org.garretro.json.lib.JSONLib;

public class TestFileTransformation   {

	private static Logger log = Config.getLogger();

	@Test
	public void testMockedFindLogs() {

		String fileName = "./test.json";
		List<Map<String, String>> list = JSONLib.getJSONFileToMap(fileName, "root", "childs", "child");
		
		JSONLib.printTable(list);
		
		log.debug("EOF Find LOGS");

	}

}
