/*
 * Singleton ordering of Comparables from largest to smallest. compare swaps its arguments before
 * delegating to compareTo. All min and max overloads hand off to NaturalOrder with the opposite
 * operation. reverse returns the plain natural ordering.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Iterator;

// Reversed natural order: every min delegates to the natural max and vice versa.
@GwtCompatible(serializable = true)
public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    /**
     * Shared instance that callers use instead of building new orderings.
     */
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object a, Object b) {
        Comparable left = (Comparable) a;
        Comparable right = (Comparable) b;
        // Only the left argument is null-checked here; a null right argument fails with
        // NullPointerException when compareTo is called on it.
        Preconditions.checkNotNull(left);
        // The identity shortcut skips compareTo. Otherwise the arguments are swapped: compare(1,
        // 2) calls 2.compareTo(1), gets a positive result, and so puts 2 first.
        if (left == right) {
            return 0;
        }
        return right.compareTo(left);
    }

    @Override
    public final Object max(Iterable iterable) {
        // For [1, 5, 3] the reversed max is the natural minimum, 1, reached through maxOfIterable.
        return maxOfIterable(iterable);
    }

    @Override
    public final Object min(Object a, Object b) {
        Comparable left = (Comparable) a;
        Comparable right = (Comparable) b;
        return (Comparable) NaturalOrder.INSTANCE.max(left, right);
    }

    @Override
    public final Object max(Object a, Object b) {
        Comparable left = (Comparable) a;
        Comparable right = (Comparable) b;
        return (Comparable) NaturalOrder.INSTANCE.min(left, right);
    }

    @Override
    public final Object min(Object a, Object b, Object c, Object[] rest) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Comparable third = (Comparable) c;
        Comparable[] others = (Comparable[]) rest;
        return (Comparable) NaturalOrder.INSTANCE.max(first, second, third, others);
    }

    @Override
    public final Object max(Object a, Object b, Object c, Object[] rest) {
        return maxOfAll((Comparable) a, (Comparable) b, (Comparable) c, (Comparable[]) rest);
    }

    @Override
    public final Object max(Iterator it) {
        return (Comparable) NaturalOrder.INSTANCE.min(it);
    }

    @Override
    public final Object min(Iterator it) {
        return (Comparable) NaturalOrder.INSTANCE.max(it);
    }

    @Override
    public final Object min(Iterable iterable) {
        return (Comparable) NaturalOrder.INSTANCE.max(iterable);
    }

    /**
     * Static helpers let the max overloads share the delegation to the natural minimum.
     */
    public static Comparable maxOfIterable(Iterable iterable) {
        return (Comparable) NaturalOrder.INSTANCE.min(iterable);
    }

    public static Comparable maxOfAll(Comparable first, Comparable second, Comparable third, Comparable... others) {
        return NaturalOrder.INSTANCE.min(first, second, third, others);
    }

    @Override
    public final Ordering reverse() {
        // Reversing twice yields the natural ordering itself rather than another wrapper.
        return Ordering.natural();
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
