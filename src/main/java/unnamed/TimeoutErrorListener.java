/*
 * Adds a timeout-error callback, which takes a long and a Throwable, to TimeoutListener.
 */
package unnamed;

public interface TimeoutErrorListener extends TimeoutListener {
    void onTimeoutError(long j, Throwable th);
}
