package test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

// Test rule: keeps what a test prints, on standard output and error, for its assertions.
public class Output extends ExternalResource {

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private PrintStream out;
	private PrintStream err;

	@Override
	protected void before() {
		out = System.out;
		err = System.err;
		// One autoflushing buffer takes both streams, so toString shows them interleaved in print
		// order.
		PrintStream captured = new PrintStream(bytes, true);
		System.setOut(captured);
		System.setErr(captured);
	}

	@Override
	protected void after() {
		// Runs even after a failed test.
		System.setOut(out);
		System.setErr(err);
	}

	@Override
	public String toString() {
		return bytes.toString();
	}
}
