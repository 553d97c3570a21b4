/*
 * Static helpers that pass predecessor and successor lookups for a node to the given ValueGraph.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public abstract class GraphNeighbors {
  public static Iterable predecessors(ValueGraph graph, Object object) {
    return graph.predecessors_2(object);
  }

  public static Iterable successors(ValueGraph graph, Object object) {
    return graph.successors_2(object);
  }
}
