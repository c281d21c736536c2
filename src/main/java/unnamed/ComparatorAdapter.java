/*
 * Comparator whose behaviour is chosen by kind. Kind 0 compares two PeekingIterators by their next
 * elements using the wrapped Comparator. Any other kind passes the pair and a Function2 delegate
 * to AllVideoFragment.compareDescending.
 */
package unnamed;

import com.google.common.collect.PeekingIterator;
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object delegate;

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return AllVideoFragment.compareDescending((Function2) this.delegate, o, o2);
            }
            case 0: {
                // peek reads without advancing, so comparing leaves both iterators where they
                // were.
                return ((Comparator) this.delegate).compare(((PeekingIterator) o).peek(), ((PeekingIterator) o2).peek());
            }
        }
    }

    /**
     * The delegate's type must match kind, or compare throws ClassCastException.
     */
    public ComparatorAdapter(final Object o, final int kind) {
        this.kind = kind;
        this.delegate = o;
    }
}
