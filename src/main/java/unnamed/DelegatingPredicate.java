/*
 * Wraps another androidx Predicate so that test forwards to it, while and, negate and or build
 * composed predicates through PredicateDefaults with this wrapper as the left operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class DelegatingPredicate implements Predicate {
    public final Predicate predicate;

    public DelegatingPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Composing passes this wrapper, not the stored predicate, so the result still tests
        // through the delegate.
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
        return PredicateDefaults.test(this.predicate, obj);
    }
}
