/*
 * Callback that receives either a result object or the exception that caused the failure.
 */
package unnamed;

public interface OnCompleteCallback {
    void onResult(Object object);

    void onFailure(Exception exception);
}
