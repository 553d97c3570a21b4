/*
 * Guava Traverser whose newTraversal builds a GraphTraversal over the stored successors function.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.graph.Traverser;

import java.util.HashSet;

public final class GraphTraverser extends Traverser {
   public final SuccessorsFunction source;

   public GraphTraverser(SuccessorsFunction treeSuccessors, SuccessorsFunction successors) {
      super(treeSuccessors, null);
      this.source = successors;
   }

   @Override
   public final com.google.common.graph.u1d38 newTraversal() {
      // A fresh visited set on each call keeps separate traversals from sharing state.
      HashSet visited = new HashSet();
      return new GraphTraversal(this.source, visited);
   }

}
