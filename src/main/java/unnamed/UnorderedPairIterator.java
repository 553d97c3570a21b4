/*
 * Yields each undirected edge once as an unordered EndpointPair. It pairs the current node with
 * every successor not yet visited, marks the node visited when its successors run out, then calls
 * advance(). For an edge a–b, processing a emits (a, b), and b later skips a because a is already
 * visited. visited must be non-null before the first call and is dropped when iteration ends.
 */
package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Objects;

import java.util.HashSet;

public final class UnorderedPairIterator extends ChainedIterator {

    public HashSet visited;

    public UnorderedPairIterator(IteratorSource iteratorSource) {
        super(iteratorSource);
    }

    @Override
    public final Object computeNext() {
        do {
            Objects.requireNonNull(this.visited);
            while (this.successors.hasNext()) {
                Object next = this.successors.next();
                if (!this.visited.contains(next)) {
                    Object obj = this.node;
                    Objects.requireNonNull(obj);
                    return EndpointPair.unordered(obj, next);
                }
            }
            this.visited.add(this.node);
        } while (advance());
        this.visited = null;
        return endOfData();
    }
}
