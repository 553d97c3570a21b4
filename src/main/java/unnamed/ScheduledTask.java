package unnamed;

/**
 * A started piece of work (a scheduled callback, a subscription) that can be called off.
 */
public interface ScheduledTask {
    void dispose();
}
