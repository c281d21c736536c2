/*
 * Wraps one string and tests objects against it by casting each to Uri and delegating to a static
 * IntentSanitizer.Builder method, while and, or and negate are built by PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * A {@link androidx.core.util.Predicate} that tests a Uri against a fixed string through
 * {@link IntentSanitizer.Builder}.
 */
public final class UriStringPredicate implements Predicate {
    public final String expectedValue;

    public UriStringPredicate(String expectedValue) {
        this.expectedValue = expectedValue;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        String str = this.expectedValue;
        // A non-Uri argument fails the cast with a ClassCastException.
        return IntentSanitizer.Builder.OoOOooo((Uri) o, str);
    }
}
