/*
 * Base CompositeListener2 whose offer always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class UnofferableQueue implements CompositeListener2 {
    @Override // unnamed.CompositeListener2
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
