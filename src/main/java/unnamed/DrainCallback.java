/*
 * Callback pair for requesting a drain pass and reporting an inner error.
 */
package unnamed;

public interface DrainCallback {
    void drain();

    void innerError(Throwable error);
}
