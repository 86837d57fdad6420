/*
 * Reads strings through NewlineInputStream: a bare LF becomes CRLF and a lone CR stays, the
 * end-of-stream flag adds a missing final line ending, close reaches the source, and mark is
 * refused.
 */
package net;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class NewlineInputStreamTest {
    /**
     * getBytes and new String both use the default charset, so these ASCII inputs come back
     * unchanged.
     */
    private static String read(String text, boolean treatEofAsNewline) throws IOException {
        return new String(new NewlineInputStream(new ByteArrayInputStream(text.getBytes()), treatEofAsNewline).readAllBytes());
    }

    @Test
    public void turnsLoneLfIntoCrlf() throws IOException {
        // Here "c\rd" keeps its lone CR, the existing "b\r\n" is not doubled, and each LF in
        // "\n\n" becomes its own CRLF.
        assertEquals("a\r\nb\r\nc\rd\r\n\r\n", read("a\nb\r\nc\rd\n\n", false));
        assertEquals("x", read("x", false));
    }

    @Test
    public void endsStreamWithCrlf() throws IOException {
        assertEquals("a\r\nb\r\n", read("a\nb", true));
        assertEquals("a\r\n", read("a\n", true));
        assertEquals("a\r\n", read("a\r\n", true));
        // A trailing lone CR gains only the LF, which makes the output end with a single CRLF.
        assertEquals("a\r\n", read("a\r", true));
    }

    @Test
    public void closeClosesSource() throws IOException {
        boolean[] closed = {false};
        new NewlineInputStream(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        }, false).close();
        assertTrue(closed[0]);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void markIsUnsupported() {
        new NewlineInputStream(new ByteArrayInputStream(new byte[0]), false).mark(1);
    }
}
