package unnamed;

import com.google.common.graph.ValueGraph;

/** Static accessors for the adjacent nodes of a node in a {@link ValueGraph}. */
public final class GraphNeighbors<N, V> {
  /** Returns the successors of {@code obj} in {@code valueGraph}. */
  public static Iterable successors(ValueGraph valueGraph, Object obj) {
    // Guava throws IllegalArgumentException when obj is not a node of valueGraph.
    return valueGraph.successors(obj);
  }

  /** Returns the predecessors of {@code obj} in {@code valueGraph}. */
  public static Iterable predecessors(ValueGraph valueGraph, Object obj) {
    return valueGraph.predecessors(obj);
  }
}
