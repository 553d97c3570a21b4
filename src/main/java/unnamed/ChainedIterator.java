/*
 * Base for an iterator that walks a graph node by node, keeping the current node and an iterator
 * over its successors. Subclasses supply computeNext and call advance when the successor iterator
 * runs dry.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public abstract class ChainedIterator extends AbstractIterator {
    public Object current = null;
    /**
     * Starts as an empty iterator so that the first call to advance passes its state check.
     */
    public Iterator successors = ImmutableSet.of().iterator();
    public final IteratorSource graph;
    public final Iterator nodeIterator;

    public ChainedIterator(IteratorSource iteratorSource) {
        this.graph = iteratorSource;
        this.nodeIterator = iteratorSource.nodes().iterator();
    }

    public final boolean advance() {
        // advance may be called only after the current successors are used up; otherwise
        // checkState throws IllegalStateException. It returns false once no nodes remain.
        Preconditions.checkState(!this.successors.hasNext());
        Iterator it = this.nodeIterator;
        if (!it.hasNext()) {
            return false;
        }
        Object next = it.next();
        this.current = next;
        this.successors = this.graph.successors_2(next).iterator();
        return true;
    }
}
