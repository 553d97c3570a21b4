/*
 * Tests each edge of the given Guava network by taking its endpoints and checking the node on the
 * other side from targetNode.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.graph.AbstractNetwork;

/**
 * Matches edges whose endpoint opposite to {@code targetNode} equals {@code target}.
 */
public final class AdjacentNodePredicate implements Predicate {
    public final AbstractNetwork network;
    public final Object target;
    public final Object targetNode;

    public AdjacentNodePredicate(AbstractNetwork abstractNetwork, Object obj, Object obj2) {
        this.network = abstractNetwork;
        this.targetNode = obj;
        this.target = obj2;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // adjacentNode throws IllegalArgumentException if targetNode is not an endpoint of the
        // edge, and returns targetNode itself for a self-loop.
        return this.network.incidentNodes(obj).adjacentNode(this.targetNode).equals(this.target);
    }
}
