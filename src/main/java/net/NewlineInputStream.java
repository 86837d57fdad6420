package net;

import java.io.IOException;
import java.io.InputStream;

public class NewlineInputStream extends InputStream {
    private final InputStream source;
    private final boolean treatEofAsNewline;
    private boolean atEof, sawCr, sawLf, skipLf;

    public NewlineInputStream(InputStream source, boolean treatEofAsNewline) {
        this.source = source;
        this.treatEofAsNewline = treatEofAsNewline;
    }

    // Reads one byte from the source and records whether it was EOF, CR or LF.
    private int readAhead() throws IOException {
        int c = source.read();
        atEof = (c == -1);
        if (atEof) return c;
        sawCr = (c == '\r');
        sawLf = (c == '\n');
        return c;
    }

    // A lone LF is turned into CR followed by LF.
    @Override
    public int read() throws IOException {
        if (atEof) {
            return pendingNewline();
        }
        if (skipLf) {
            skipLf = false;
            return '\n';
        }

        boolean hadCr = sawCr;
        int nextByte = readAhead();
        if (atEof) return pendingNewline();
        if (nextByte == '\n') {
            if (hadCr) return nextByte;
            skipLf = true;
            return '\r';
        }
        return nextByte;
    }

    // At end of input, optionally finishes the stream with a CRLF.
    private int pendingNewline() {
        if (!treatEofAsNewline) return -1;
        if (sawLf) return -1;
        if (!sawCr) {
            sawCr = true;
            return '\r';
        }
        sawCr = false;
        sawLf = true;
        return '\n';
    }

    @Override
    public void close() throws IOException {
        super.close();
        source.close();
    }

    @Override
    public synchronized void mark(int readLimit) {
        long key = 0x5b5ea3d57884L ^ 0x583f3e53a1b6L;
        throw ExceptionFactory.create((int) (key >>> 32), (int) (key << 32 >>> 48), (char) (key << 48 >>> 48));
    }
}
