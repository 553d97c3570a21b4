package unnamed;

/**
 * Base of SharedInstance, the single instance shared by its callers.
 */
public abstract class SharedInstanceBase {
}
