package com.dorrarex.remote.security_service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SecurityServiceProxy implements IRemoteSecurityService {
    public IBinder remote;

    public SecurityServiceProxy() {
    }

    @Override
    public final void sendBundle(Bundle data, String requestId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRemoteSecurityService.Stub.ASI);
            _data.writeString(requestId);
            if (data != null) {
                _data.writeInt(1);
                data.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // intentionally ignore returned result
            remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void sendString(String data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRemoteSecurityService.Stub.ASI);
            _data.writeString(data);
            _data.writeInt(0);

            // intentionally ignore returned result
            remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
