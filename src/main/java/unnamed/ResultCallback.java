/*
 * Receives a scheduled task's outcome, either a success value or an error.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ScheduledTask p0);

    void onSuccess(Object obj);

    void onError(Throwable th2);
}
