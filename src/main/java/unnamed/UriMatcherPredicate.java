/*
 * Predicate over URIs that answers through UriMatcherCompat.ooooooo using the stored UriMatcher;
 * and, negate and or are built through PredicateDefaults.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {

    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher matcher) {

        this.matcher = matcher;
    }

    @Override
    public final boolean test(final Object uri) {

        // Input that is not a Uri throws ClassCastException at the cast.
        return UriMatcherCompat.ooooooo(matcher, (Uri) uri);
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
