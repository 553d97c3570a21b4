package unnamed;

/**
 * A provider field of the main component; the same contract as ActionCallback3.
 */
public interface Provider3 extends ActionCallback3 {
}
