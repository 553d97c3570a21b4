/*
 * Timer task that, once the shared counter reaches zero or below while the app is unlocked, either
 * locks at once or marks a lock as pending and reschedules the alarm, depending on the configured
 * time-out.
 */
package unnamed;

import com.dorrarex.passwordmanager.shared.KpmApplication;

import java.util.TimerTask;

public final class AutoLockTimerTask extends TimerTask {
    public final AppState2 state;
    public final KpmApplication application;

    public AutoLockTimerTask(final AppState2 appState, final KpmApplication application) {
        this.state = appState;
        this.application = application;
    }

    @Override
    public final void run() {
        if (state.counter <= 0 && !state.locked) {
            final SettingsGroup settings = PreferencesProvider.getAppSettings();
            final int timeOut = (Integer) settings.get(4);
            // Released before branching so that both the locking path and the rescheduling path
            // give the settings group back.
            settings.release();
            // A zero time-out locks right away
            if (timeOut == 0) {
                application.lockApplication();
                return;
            }
            state.pending = true;
            final AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
            alarmScheduler.setEventAndReschedule(0);
        }
    }
}
