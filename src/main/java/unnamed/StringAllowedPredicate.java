/*
 * Predicate over strings whose answer comes from IntentSanitizer.Builder.OooOooo; and, negate and
 * or are built through PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringAllowedPredicate implements Predicate {

    @Override
    public final boolean test(final Object value) {
        // Input that is not a String throws ClassCastException, while null passes the cast as it
        // is.
        return IntentSanitizer.Builder.OooOooo((String) value);
    }

    @Override
    public final Predicate and(final Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(final Predicate other) {
        return PredicateDefaults.or(this, other);
    }
}
