/*
 * Interface for the connections of one graph element: views of its nodes and edges, plus adjacent,
 * source, dangling and self-loop subsets, and operations that attach an edge to a node or detach
 * it and return a node.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Set;

import javax.annotation.CheckForNull;

public interface NetworkNodeConnections<N, E> {

  Set<N> nodes();

  Set<E> edges();

  Set<N> adjacentNodes();

  void addEdgeEndpoints(boolean directed, Object u, Object v);

  Set<N> sourceNodes();

  void connectEdge(E edge, N node);

  Set<E> incidentEdges(N node);

  @CanIgnoreReturnValue
  N removeEdge(E edge);

  Set<E> danglingEdges();

  Set<E> selfLoopEdges();

  N incidentNode(E edge);

  /**
   * Unlike removeEdge, this may return null; both let callers drop the result.
   */
  @CheckForNull
  @CanIgnoreReturnValue
  N removeEdgeAndGetNode(E edge, boolean directed);
}
