package unnamed;

/**
 * Single-method callback that receives a Throwable.
 */
public interface FailureCallback {
    void onFailure(Throwable throwable);
}
