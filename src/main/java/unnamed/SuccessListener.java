package unnamed;

/**
 * Callback invoked with the result on success.
 */
public interface SuccessListener {
    /**
     * The payload is untyped, so implementations must cast it to the type they expect.
     */
    void onSuccess(Object data);
}
