package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

// Function that generates unordered endpoint pairs with the configured "source" node
public final class EdgeFunction implements Function {
    public final GraphNodeHolder source;

    public EdgeFunction(GraphNodeHolder graphNodeHolder) {
        this.source = graphNodeHolder;
    }

    @Override
    public final Object apply(Object obj) {
        // Unordered pair, so the result equals EndpointPair.unordered(obj, source.node) and keeps
        // no direction.
        return EndpointPair.unordered(this.source.node, obj);
    }
}
