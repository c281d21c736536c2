/*
 * Presents a sequence of ByteSources as one InputStream: current holds the open stream of the
 * source being read, and advance closes it and opens the next. Reads move on to the next source at
 * end of stream, and a null current means every source is used up.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.annotation.CheckForNull;

@GwtIncompatible
public final class ConcatenatedInputStream extends InputStream {
    @CheckForNull
    public InputStream current;
    public Iterator<? extends ByteSource> sources;

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    public ConcatenatedInputStream(Iterator<? extends ByteSource> it) throws IOException {
        this.sources = Preconditions.checkNotNull(it);
        // The first source is opened eagerly, so an openStream failure surfaces from the
        // constructor.
        advance();
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        InputStream inputStream = this.current;
        // Reports only the current source, never bytes in sources not yet opened.
        return inputStream == null ? 0 : inputStream.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            try {
                inputStream.close();
            } finally {
                // Cleared even when close throws, so a later read sees end of stream; sources not
                // yet opened stay unopened.
                this.current = null;
            }
        }
    }

    public final void advance() throws IOException {
        close();
        if (this.sources.hasNext()) {
            this.current = this.sources.next().openStream();
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            int read = inputStream.read();
            if (read != -1) {
                return read;
            }
            advance();
        }
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        if (this.current == null || j <= 0) {
            return 0L;
        }
        long skip = this.current.skip(j);
        if (skip != 0) {
            return skip;
        }
        // A zero skip may mean the current source is at its end, so one byte is read, moving to
        // the next source if needed; skip(5) at an exhausted source reads one byte of the next and
        // skips 4 more there.
        if (read() == -1) {
            return 0L;
        }
        return 1 + this.current.skip(j - 1);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Preconditions.checkNotNull(bArr);
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            // Returns bytes from one source at most, so a call can return fewer than requested
            // before the end.
            int read = inputStream.read(bArr, i, i2);
            if (read != -1) {
                return read;
            }
            advance();
        }
    }
}
