/*
 * On each timer tick, unless autofill is paused, posts a NotificationRunnable to the notifier's
 * main handler.
 */
package unnamed;

import java.util.TimerTask;

public final class PeriodicPostTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (!AutofillState.paused) {
            BaseNotifier autofillData = AutofillState.notifier;
            autofillData.mainHandler.post(new NotificationRunnable(autofillData, 1));
        }
    }
}
