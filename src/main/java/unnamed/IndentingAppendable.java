/*
 * Wraps another Appendable and inserts a separator into the character stream at fixed intervals.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.CheckForNull;

/* Writes the separator before every further run of "length" characters. */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public final int length;
    public final String separator;
    /**
     * Characters still allowed before the next separator; it counts down by one per appended char.
     */
    public int used;

    public IndentingAppendable(int i, Appendable appendable, String str) {
        this.length = i;
        this.delegate = appendable;
        this.separator = str;
        // Starting the count at length means the first run gets no leading separator. Example:
        // with length 3 and separator "-", appending a to g one by one gives abc-def-g.
        this.used = i;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        // The separator is written just before the next char rather than after a full run, so
        // nothing trails the final run.
        if (this.used == 0) {
            this.delegate.append(this.separator);
            this.used = this.length;
        }
        this.delegate.append(c);
        this.used--;
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(@CheckForNull CharSequence charSequence) {
        // Only append(char) works; the CharSequence overloads, with or without a range, throw
        // UnsupportedOperationException, so callers must feed characters one at a time.
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Appendable
    public final Appendable append(@CheckForNull CharSequence charSequence, int i, int i2) {
        throw new UnsupportedOperationException();
    }
}
