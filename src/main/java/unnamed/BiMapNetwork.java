/*
 * Gives node and edge views over the inherited edge maps, casting them to BiMap so it can read
 * their node values and invert the out map for edge lookup.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapNetwork<N, E> extends EdgeMapConnections<N, E> {

    public BiMapNetwork(Map<E, N> map1, Map<E, N> map2, int i) {
        super(map1, map2, i);
    }

    @Override
    public final Set<E> incidentEdges(N n) {
        // Inverting the out-edge BiMap gives a node-to-edge view, which is passed with n to
        // ConnectingEdgeSet.
        return new ConnectingEdgeSet(n, ((BiMap) this.outEdgeMap).inverse());
    }

    @Override
    public final Set<N> nodes() {
        // Both node views are read-only wrappers; a map that is not a BiMap throws
        // ClassCastException here.
        return Collections.unmodifiableSet(((BiMap) this.inEdgeMap).values());
    }

    @Override
    public final Set<N> edgeNodes() {
        return Collections.unmodifiableSet(((BiMap) this.outEdgeMap).values());
    }
}
