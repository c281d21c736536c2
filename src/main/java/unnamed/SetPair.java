/*
 * Pairs two insertion-ordered sets with an optional listener. Each set is a private copy of the
 * caller's set, or an empty set when none is given.
 */
package unnamed;

import java.util.LinkedHashSet;

import base.core.app.api.events.SetPairListener;

public final class SetPair {
    public final LinkedHashSet firstSet;
    public final LinkedHashSet secondSet;
    /**
     * The constructor does not set the listener, so it starts as null until it is assigned.
     */
    public SetPairListener listener;

    public SetPair(LinkedHashSet first, LinkedHashSet second) {
        // A null set and an empty set are treated the same way. A non-empty set is copied, so
        // later changes to the caller's set do not affect this one, and order is kept.
        if (first != null && !first.isEmpty()) {
            this.firstSet = new LinkedHashSet(first);
        } else {
            this.firstSet = new LinkedHashSet();
        }
        if (second != null && !second.isEmpty()) {
            this.secondSet = new LinkedHashSet(second);
        } else {
            this.secondSet = new LinkedHashSet();
        }
    }
}
