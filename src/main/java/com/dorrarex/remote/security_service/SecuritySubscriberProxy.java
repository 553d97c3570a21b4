package com.dorrarex.remote.security_service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SecuritySubscriberProxy implements IRemoteSecuritySubscriber {
    public IBinder remote;

    public SecuritySubscriberProxy() {
    }

    @Override
    public final IRemoteSecurityService subscribe(String packageName, int channelId, SubscriberCallback callback) throws RemoteException {
        IRemoteSecurityService result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IRemoteSecuritySubscriber.Stub.ASI);
            _data.writeString(packageName);
            _data.writeInt(channelId);
            _data.writeStrongBinder(callback);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            IBinder binder = _reply.readStrongBinder();
            if (binder == null) {
                result = null;
            } else {
                IInterface iUnknown = binder.queryLocalInterface(IRemoteSecurityService.Stub.ASI);
                if (iUnknown != null && iUnknown instanceof IRemoteSecurityService) {
                    result = (IRemoteSecurityService) iUnknown;
                } else {
                    SecurityServiceProxy service = new SecurityServiceProxy();
                    service.remote = binder;
                    result = service;
                }
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return result;
    }

    @Override
    public final void unregister() {
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
