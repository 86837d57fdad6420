/*
 * Implements a Writer that never writes: write, flush and close all rethrow one stored
 * IOException. The three-argument constructor builds that exception from a message decoded once in
 * the static initializer.
 */
package net;

import java.io.IOException;
import java.io.Writer;

public class ErrorWriter extends Writer {

	public ErrorWriter(IOException error) {
		this.error = error;
	}

	public ErrorWriter(int keyHigh, short keyMiddle, char keyLow) {
		this(new IOException(message));
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		// Every call throws the same exception instance, so repeated failures share one object and
		// its stack trace.
		throw error;
	}

	@Override
	public void flush() throws IOException {
		throw error;
	}

	@Override
	public void close() throws IOException {
		throw error;
	}

	private final IOException error;

	private static final String message;
	// Decodes the message text.
	static {
		char[] chars = "".toCharArray();
		int i = 0, n = chars.length;
		while (i < n) {
			char key;
			// The key repeats every seven characters, chosen by the index modulo seven.
			switch (i % 7) {
				case 0 : {
					key = 1;
					break;
				}
				case 1 : {
					key = 28;
					break;
				}
				case 2 : {
					key = 118;
					break;
				}
				case 3 : {
					key = 1;
					break;
				}
				case 4 : {
					key = 109;
					break;
				}
				case 5 : {
					key = 83;
					break;
				}
				default : {
					key = 103;
					break;
				}
			}
			chars[i] ^= key;
			i++;
		}
		// Interning returns the pooled canonical instance of the decoded text.
		message = new String(chars).intern();
	}
}
