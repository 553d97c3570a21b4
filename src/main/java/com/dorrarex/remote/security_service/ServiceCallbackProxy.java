package com.dorrarex.remote.security_service;

import android.os.IBinder;

public final class ServiceCallbackProxy implements IRemoteServiceCallback {
    public IBinder remote;

    public ServiceCallbackProxy() {
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
