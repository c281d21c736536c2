/*
 * Filters a character stream one char at a time, dropping every character found in skippedChars
 * and passing the rest, and the end of the stream, through.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class SkippingReader extends Reader {
    public final String skippedChars;
    public final Reader source;

    @Override // java.io.Reader
    public final int read(char[] cbuf, int off, int len) throws IOException {
        throw new UnsupportedOperationException();
    }

    public SkippingReader(Reader source, String skippedChars) {
        this.source = source;
        this.skippedChars = skippedChars;
    }

    @Override // java.io.Reader
    public final int read() throws IOException {
        int c;
        do {
            c = this.source.read();
        } while (c != -1 && this.skippedChars.indexOf((char) c) >= 0);
        return c;
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }
}
