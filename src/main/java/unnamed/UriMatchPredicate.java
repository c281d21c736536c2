/*
 * AndroidX Predicate over Uri values. It tests a Uri against the stored string through the static
 * IntentSanitizer.Builder helper oOooooo, and and, or and negate are built through
 * PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final String expectedValue;

    public UriMatchPredicate(String str) {
        this.expectedValue = str;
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
    public final boolean test(Object obj) {
        String str = this.expectedValue;
        // The argument is cast to Uri, so a value of any other type throws ClassCastException.
        return IntentSanitizer.Builder.oOooooo((Uri) obj, str);
    }
}
