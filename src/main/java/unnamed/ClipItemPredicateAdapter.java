/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface:
 * test casts each argument before delegating, and the and, negate and or combinators are built by
 * PredicateDefaults with this adapter as the base.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicateAdapter implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipItemPredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate argument) {
        return PredicateDefaults.and(this, argument);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate argument) {
        return PredicateDefaults.or(this, argument);
    }

    @Override
    public final boolean test(Object argument) {
        // An argument that is not a ClipData.Item fails the cast with ClassCastException instead
        // of returning false.
        return predicate.test((ClipData.Item) argument);
    }
}
