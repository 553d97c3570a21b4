/*
 * Reacts to screen broadcasts. Any action other than screen-off records the screen as on and has
 * the alarm scheduler take a wake lock and reschedule. On screen-off, it schedules a lock when a
 * database instance exists and is unlocked, and it deactivates the sync controller unless the
 * dependency provider's dirty flag is set. An IllegalStateException from either branch is
 * swallowed.
 */
package com.dorrarex.passwordmanager.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrarex.passwordmanager.bl.database.Database;

import unnamed.AlarmScheduler;
import unnamed.AppComponent;
import unnamed.AppState;
import unnamed.SyncController;
import unnamed.DependencyProvider;

public class ScreenStateChangedReceiver extends BroadcastReceiver {
    /**
     * Static and volatile, so other threads see the latest screen state without locking.
     */
    public static volatile boolean screenOn;

    @Override
    public final void onReceive(Context context, Intent intent) {
        screenOn = Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) == false;

        try {
            if (screenOn) {
                AlarmScheduler.getInstance().acquireWakeLockAndReschedule();
            } else {
                // экземпляр базы проверяется под блокировкой класса, до обращения к getInstance()
                boolean databaseCreated;
                synchronized (Database.class) {
                    databaseCreated = Database.instance != null;
                }
                if (databaseCreated && Database.getInstance().unlocked.get()) {
                    AppState.instance.scheduleLock();
                }
                if (!DependencyProvider.dirty.get())
                    ((SyncController) ((AppComponent) DependencyProvider.main()).syncControllerProvider.get()).setActive(false);
            }
        } catch (IllegalStateException e) {
            // ошибка состояния игнорируется
        }
    }
}
