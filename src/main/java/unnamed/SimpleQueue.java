package unnamed;

public interface SimpleQueue
{

    /** Offers the item to the queue. */
    boolean offer(Object item);

    /**
     * Removes and returns the next item.
     */
    Object poll();

    /** Returns true if queue is empty. */
    boolean isEmpty();

    /** Removes all objects from the queue. */
    void clear();
}
