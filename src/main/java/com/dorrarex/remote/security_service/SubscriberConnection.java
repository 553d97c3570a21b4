package com.dorrarex.remote.security_service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Collection;

import unnamed.DeviceIdProvider;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable4;
import unnamed.MultiTypeHolder;
import unnamed.RemoteServiceConnection;
import unnamed.RemoteServiceManager;

public final class SubscriberConnection implements ServiceConnection {
    public final RemoteServiceManager state;

    public SubscriberConnection(RemoteServiceManager state) {
        this.state = state;
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        // warning: this callback is executed on main thread

        final RemoteServiceManager delegate = state;

        int packageVersion;
        try {
            packageVersion = DeviceIdProvider.getPackageVersion(delegate.appContext, delegate.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // old pending requests are cleared when the package version has changed
        if (packageVersion != delegate.packageVersion) {
            // clear requests of all services
            for (RemoteServiceConnection serviceConnection : (Collection<RemoteServiceConnection>) delegate.services.values()) {
                serviceConnection.pendingRequests.clear();
            }
        }

        IRemoteSecuritySubscriber subscriber;
        if (binder == null) {
            subscriber = null;
        } else {
            IInterface iUnknown = binder.queryLocalInterface("com.dorrarex.remote.security_service.IRemoteSecuritySubscriber");
            if (iUnknown != null && iUnknown instanceof IRemoteSecuritySubscriber) {
                subscriber = (IRemoteSecuritySubscriber) iUnknown;
            } else {
                SecuritySubscriberProxy proxy = new SecuritySubscriberProxy();
                proxy.remote = binder;
                subscriber = proxy;
            }
        }

        // store as active binder
        delegate.binder = new MultiTypeHolder(subscriber);

        if (delegate.packageVersion > 8 && delegate.packageVersion >= packageVersion) {
            // run the completion callback through the executor
            DispatchRunnable callback = delegate.completionCallback;

            DispatchRunnable dispatchable = new DispatchRunnable(this, 2);
            delegate.executor.execute(new DispatchRunnable4(delegate, 15, dispatchable, callback));
        } else {
            // send notification immediately on main thread
            delegate.mainHandler.post(delegate.completionCallback);
        }

        delegate.packageVersion = packageVersion;

        // unblock all waiting threads
        synchronized (delegate.lock) {
            delegate.lock.notifyAll();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        final RemoteServiceManager delegate = state;

        delegate.binder = null;
        delegate.bound = false;

        // notify every service connection
        for (RemoteServiceConnection serviceState : (Collection<RemoteServiceConnection>) delegate.services.values()) {
            serviceState.onDisconnected();
        }
    }
}
