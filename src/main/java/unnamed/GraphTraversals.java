/*
 * Static helpers that return a node's predecessors or successors from a Network by calling its
 * predecessors_2 and successors_2 methods.
 */
package unnamed;

import com.google.common.graph.Network;

public abstract class GraphTraversals {

  public static Iterable predecessors(final Network network, final Object node) {
    return network.predecessors_2(node);
  }

  public static Iterable successors(final Network network, final Object node) {
    return network.successors_2(node);
  }
}
