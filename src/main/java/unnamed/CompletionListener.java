/*
 * Single-method callback that receives a boolean result when an operation completes.
 */
package unnamed;

public interface CompletionListener {

    void onCompleted(boolean result);
}
