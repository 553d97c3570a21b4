package unnamed;

/**
 * Receives a result once it is available.
 */
public interface ResultCallback3 {

    /**
     * Called when the result is ready to be consumed.
     * @param data the result
     */
    void onResult(Object data);
}
