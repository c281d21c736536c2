/*
 * Guava function that maps an edge of the held network to the source node of its endpoint pair.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class IncidentSourceFunction implements Function {
    public final Network network;

    public IncidentSourceFunction(Network network) {
        this.network = network;
    }

    @Override
    // com.google.common.base.Function
    public final Object apply(Object edge) {
        // source() works only on ordered pairs; for an undirected network Guava throws
        // UnsupportedOperationException.
        return this.network.incidentNodes(edge).source();
    }
}
