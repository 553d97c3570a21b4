/*
 * Locks the database when the user removes the app's task from recents, but only if onStartCommand
 * saw a non-null intent and the application reports itself ready; the service then stops itself
 * either way.
 */
package com.dorrarex.passwordmanager.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

/**
 * Service for handle clear from recent action.
 * Need locking database on this action.
 */
public class OnClearFromRecentService extends Service {
    /**
     * Set by onStartCommand and read by onTaskRemoved; it stays false until a start command with a
     * non-null intent arrives.
     */
    public boolean intentReceived;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        intentReceived = intent != null;
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        BaseKpmApplication application = BaseKpmApplication.from(getApplicationContext());
        if (application.isAppReady() && intentReceived) {
            Database.getInstance().lockAndNotify();
        }

        stopSelf();
    }
}
