/*
 * androidx Predicate over ComponentName values. Its test is delegated to
 * IntentSanitizer.Builder.oOOOooo. The and, negate and or combinators use PredicateDefaults
 * helpers, with this instance as the left operand.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // An argument that is not a ComponentName throws ClassCastException instead of returning
        // false.
        return IntentSanitizer.Builder.oOOOooo((ComponentName) obj);
    }
}
