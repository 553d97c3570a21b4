/*
 * A single-method callback that is handed an Exception through onFailure.
 */
package unnamed;

public interface FailureCallback {

    void onFailure(Exception exception);
}
