package com.dorrarex.remote.security_service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Base service that calls {@link #prepareService()} on bind and on every start command.
 */
public abstract class BaseKsConnectService extends Service {
    public BaseKsConnectService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        prepareService();

        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        prepareService();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Called before the service is bound and on every start command.
     */
    public abstract void prepareService();
}
