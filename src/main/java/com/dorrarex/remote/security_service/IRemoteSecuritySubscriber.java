package com.dorrarex.remote.security_service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteSecuritySubscriber extends IInterface {
    IRemoteSecurityService subscribe(String packageName, int channelId, SubscriberCallback callback) throws RemoteException;

    void unregister();

    abstract static class Stub extends Binder implements IRemoteSecuritySubscriber {
        public static final int defaultCode = 0;
        static final String ASI = "com.dorrarex.remote.security_service.IRemoteSecuritySubscriber";

        public Stub() {
            attachInterface(this, ASI);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IRemoteServiceCallback callback;
            switch (code) {
                case 1: {
                    data.enforceInterface(ASI);
                    String packageName = data.readString();
                    int channelId = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    if (binder == null) {
                        callback = null;
                    } else {
                        IInterface iUnknown = binder.queryLocalInterface("com.dorrarex.remote.security_service.IRemoteServiceCallback");
                        if (iUnknown != null && iUnknown instanceof IRemoteServiceCallback) {
                            callback = (IRemoteServiceCallback) iUnknown;
                        } else {
                            ServiceCallbackProxy proxy = new ServiceCallbackProxy();
                            callback = proxy;
                            proxy.remote = binder;
                        }
                    }

                    IRemoteSecurityService iRemoteSecurityService = this.subscribe(packageName, channelId, (SubscriberCallback) callback);
                    reply.writeNoException();
                    reply.writeStrongBinder(iRemoteSecurityService != null ? iRemoteSecurityService.asBinder() : null);
                    return true;
                }
                case 2: {
                    data.enforceInterface(ASI);
                    data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface iUnknown = binder.queryLocalInterface("com.dorrarex.remote.security_service.IRemoteServiceCallback");
                        if (iUnknown != null && iUnknown instanceof IRemoteServiceCallback) {
                            callback = (IRemoteServiceCallback) iUnknown;
                        }
                    }

                    this.unregister();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(ASI);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }

    public static class Default implements IRemoteSecuritySubscriber {
        @Override
        public final void unregister() {
        }

        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public final IRemoteSecurityService subscribe(String packageName, int channelId, SubscriberCallback callback) {
            return null;
        }
    }
}
