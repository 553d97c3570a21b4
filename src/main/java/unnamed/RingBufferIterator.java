/*
 * Walks a ring buffer from its head slot, wraps around at capacity, and stops after the element
 * count read at construction.
 */
package unnamed;

public final class RingBufferIterator extends AbstractStateIterator {

    public final RingBuffer buffer;
    public int count;
    public int idx;

    public RingBufferIterator(RingBuffer buffer) {
        super(0);
        this.buffer = buffer;
        // The size is read once, so changes made to the buffer after this point do not change how
        // many elements are returned.
        count = buffer.size();
        idx = buffer.head;
    }

    @Override
    public final void computeNext() {
        if (count == 0) {
            // no elements left: mark the iteration as finished
            state = 2;
            return;
        }
        nextValue = buffer.elements[idx];
        // State 1 marks that nextValue now holds an element ready to return.
        state = 1;
        // With capacity 4 and head 3, the visited slots are 3, 0, 1 and so on.
        idx = (idx + 1) % buffer.capacity;
        count--;
    }
}
