/*
 * Predicate that matches any object equal to the held ComponentName. The and, negate and or
 * combinators delegate to PredicateDefaults, so combined predicates still call this test.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final ComponentName componentName;

    @Override
    public final Predicate and(final Predicate anotherPredicate) {
        return PredicateDefaults.and((Predicate)this, anotherPredicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate((Predicate)this);
    }

    @Override
    public final Predicate or(final Predicate anotherPredicate) {
        return PredicateDefaults.or((Predicate)this, anotherPredicate);
    }

    @Override
    public final boolean test(final Object o) {
        // The result rests entirely on ComponentName.equals. Under the equals contract, a null
        // argument gives false.
        return this.componentName.equals(o);
    }

    public ComponentNamePredicate(final ComponentName componentName) {
        this.componentName = componentName;
    }
}
