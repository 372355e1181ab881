/*
 * Supplies a Log4j logger named after whichever class calls getLogger.
 */
package org.garretro.domain.cli.config;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Config {

	public static Logger getLogger() {
		return LogManager.getLogger();
	}
}
