/*
 * Holds mutable graph-building settings with defaults: undirected, nodes kept in insertion order,
 * edges unordered and no expected node count. Only the self-loop flag is fixed at construction.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

public abstract class AbstractGraphBuilder<N> {
    public final boolean allowsSelfLoops;
    public ElementOrder<N> nodeOrder;
    public boolean directed = false;

    public ElementOrder<N> edgeOrder = ElementOrder.unordered();
    public Optional<Integer> expectedNodeCount = Optional.absent();

    public AbstractGraphBuilder(boolean allowsSelfLoops) {
        this.nodeOrder = ElementOrder.insertion();
        this.allowsSelfLoops = allowsSelfLoops;
    }
}
