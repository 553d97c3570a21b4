package unnamed;

/**
 * Decides whether a SlotOwner is accepted and which continuations it provides.
 */
public abstract class EventFilter {
    public abstract boolean accept(SlotOwner flow);

    public abstract Continuation2[] getContinuations(SlotOwner impl);
}
