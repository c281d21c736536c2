/*
 * A Writer that sends single characters to an Appendable and sends flush and close to a separate
 * delegate Writer. Only the one-character write works: Writer's inherited write(String) and
 * write(char[]) go through the array overload, which throws, so callers must write one char at a
 * time.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer {

    public final Appendable appendable;

    public AppendableWriter(IndentingAppendable appendable, Writer writer) {

        this.appendable = appendable;

        this.delegate = writer;
    }

    public final Writer delegate;

    @Override
    public final void close() throws IOException {

        this.delegate.close();
    }

    @Override
    public final void flush() throws IOException {

        this.delegate.flush();
    }

    @Override
    public final void write(int character) throws IOException {

        // Writer.write(int) keeps only the low 16 bits, so the int is narrowed to a char here.
        this.appendable.append((char) character);
    }

    @Override
    public final void write(char[] chars, int offset, int length) throws IOException {

        throw new UnsupportedOperationException();
    }

}
