package com.dorrarex.remote.security_service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteSecurityService extends IInterface {
    void sendBundle(Bundle data, String requestId) throws RemoteException;

    void sendString(String data) throws RemoteException;

    abstract static class Stub extends Binder implements IRemoteSecurityService {
        public static final int defaultCode = 0;
        static final String ASI = "com.dorrarex.remote.security_service.IRemoteSecurityService";

        public Stub() {
            attachInterface(this, ASI);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface(ASI);
                    String requestId = data.readString();
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }

                    this.sendBundle(bundle, requestId);
                    return true;
                }
                case 2: {
                    data.enforceInterface(ASI);
                    String value = data.readString();
                    if (data.readInt() != 0) {
                        Bundle ignored = Bundle.CREATOR.createFromParcel(data);
                    }

                    this.sendString(value);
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

    public static class Default implements IRemoteSecurityService {
        @Override
        public final void sendBundle(Bundle data, String requestId) {
        }

        @Override
        public final void sendString(String data) {
        }

        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
