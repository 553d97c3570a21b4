/*
 * Set view over the edges or keys tied to one node, backed by a graph (mode 0) or a map (mode 1);
 * the constructor that runs sets the mode. In graph mode, contains checks an EndpointPair against
 * the node's successors, predecessors or neighbors, size comes from the node's degrees, and remove
 * is unsupported. In map mode, a key is a member when its map value equals the node, and iteration
 * walks the map's entries through MatchingKeyIterator.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.graph.EndpointPair;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class NodeEdgeSet extends AbstractSet {
    public final int mode;
    public final Object backing;
    public final Object node;

    public NodeEdgeSet(GraphImpl graph, Object obj) {
        this.mode = 0;
        this.backing = graph;
        this.node = obj;
    }

    public NodeEdgeSet(Map map, Object obj) {
        this.mode = 1;
        this.backing = (Map) Preconditions.checkNotNull(map);
        // Only map mode checks its arguments, so a null map or node fails here at construction
        // rather than on first use.
        this.node = Preconditions.checkNotNull(obj);
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                GraphView graph = (GraphImpl) this.backing;
                if (!(obj instanceof EndpointPair)) {
                    return false;
                }
                EndpointPair endpointPair = (EndpointPair) obj;
                if (graph.isDirected()) {
                    // A directed graph only has ordered edges, so an unordered pair is never a
                    // member there; an ordered pair is likewise rejected in an undirected graph.
                    if (!endpointPair.isOrdered()) {
                        return false;
                    }
                    Object source = endpointPair.source();
                    Object target = endpointPair.target();
                    if (!this.node.equals(source) || !graph.successors(this.node).contains(target)) {
                        if (!this.node.equals(target) || !graph.predecessors(this.node).contains(source)) {
                            return false;
                        }
                    }
                } else if (endpointPair.isOrdered()) {
                    return false;
                } else {
                    Set adjacentNodes = graph.adjacentNodes(this.node);
                    Object nodeU = endpointPair.nodeU();
                    Object nodeV = endpointPair.nodeV();
                    if (!this.node.equals(nodeV) || !adjacentNodes.contains(nodeU)) {
                        if (!this.node.equals(nodeU) || !adjacentNodes.contains(nodeV)) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                // A key is a member when it maps to this node; an absent key gives null, which
                // equals no non-null node.
                return this.node.equals(((Map) this.backing).get(obj));
        }
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = ((Map) this.backing).entrySet().iterator();
        return new MatchingKeyIterator(this, iterator);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Set, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // AbstractSet's remove finds the element through iterator() and removes it through
                // that iterator.
                return super.remove(obj);
        }
    }

    // A self-loop is counted by both in- and out-degree, so it is subtracted once.
    @Override
    public int size() {
        GraphView graph = (GraphImpl) this.backing;
        if (graph.isDirected()) {
            int inDegree = graph.inDegree(this.node);
            // Example: edges A→B, C→A and A→A give out-degree 2 and in-degree 2, and subtracting
            // the loop once yields 3.
            return graph.outDegree(this.node) + inDegree - (graph.successors(this.node).contains(this.node) ? 1 : 0);
        }
        return graph.adjacentNodes(this.node).size();
    }
}
