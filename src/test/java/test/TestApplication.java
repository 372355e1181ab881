/*
 * Runs the application's entry point with no arguments and compares everything printed, as
 * captured by the Output rule.
 */
package test;

import static org.junit.Assert.assertEquals;

import org.garretro.json.lib.Application;
import org.junit.Rule;
import org.junit.Test;

public class TestApplication {

	@Rule
	public Output output = new Output();

	@Test
	public void testMainPrintsTheDataFiles() {
		Application.main(new String[0]);

		// The second record prints null for name and age, then lists its childs.
		assertEquals("Name: Ana\nAge: 30\nCountries:\n\tSpain\n\tFrance\n"
				+ "Name: null\nAge: null\nCountries:\n\tLuis\n\tEva\n"
				+ "Childs:\n\t{\"name\":\"Luis\"}\n\t{\"name\":\"Eva\"}\n", output.toString());
	}
}
