package unnamed;

/**
 * Something that can be registered and unregistered.
 */
public interface Registrable {
    /**
     * Registers.
     */
    boolean register();

    /**
     * Unregisters.
     */
    void unregister();
}
