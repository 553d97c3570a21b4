package unnamed;

/**
 * Single no-argument, no-result method, so a lambda can implement it.
 */
public interface Action3 {

    /**
     * Perform an action.
     */
    void perform();

}
