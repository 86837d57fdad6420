/*
 * Checks that ErrorWriter fails every write, flush and close with one stored IOException, whether
 * that exception is given directly or built from key values.
 */
package net;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.Writer;
import org.junit.Test;

public class ErrorWriterTest {
	@Test
	public void everyCallThrowsTheError() {
		IOException error = new IOException("broken");
		Writer writer = new ErrorWriter(error);
		assertSame(error, assertThrows(IOException.class, () -> writer.write("x")));
		assertSame(error, assertThrows(IOException.class, () -> writer.write(new char[1])));
		assertSame(error, assertThrows(IOException.class, writer::flush));
		assertSame(error, assertThrows(IOException.class, writer::close));
		// The keyed form makes its own exception, so the test only requires that later calls
		// rethrow that same instance.
		Writer keyed = new ErrorWriter(1, (short) 2, '3');
		IOException own = assertThrows(IOException.class, () -> keyed.write("x"));
		assertSame(own, assertThrows(IOException.class, keyed::flush));
		assertSame(own, assertThrows(IOException.class, keyed::close));
	}
}
