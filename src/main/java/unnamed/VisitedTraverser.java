/*
 * Traversal step that returns each node at most once, taking successors from the deque's first
 * iterator and skipping those already in the shared visited set.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;

import java.util.Objects;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public final class VisitedTraverser extends com.google.common.graph.u1d38 {
    
    public final HashSet visited;
    
    public VisitedTraverser(final SuccessorsFunction succesorsFunction, 
                     final HashSet visited) {
        super(succesorsFunction);
        this.visited = visited;
    }

    @Override
    public final Object 難經本義(ArrayDeque iterators) {
        Iterator iterator = (Iterator)iterators.getFirst();
        while (iterator.hasNext()) {
            Object successor = iterator.next();
            successor = Objects.requireNonNull(successor);
            // add returns false for nodes already seen, so duplicates are skipped; a null
            // successor throws NullPointerException on the line before.
            if (visited.add(successor)) return successor;
        }
        // An exhausted first iterator is removed and null is returned.
        iterators.removeFirst();
        return null;
    }
}
