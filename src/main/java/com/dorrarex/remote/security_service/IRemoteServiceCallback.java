package com.dorrarex.remote.security_service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

import java.util.NoSuchElementException;

import unnamed.BlockingResult;
import unnamed.ListenerRegistry;
import unnamed.RemoteServiceConnection;
import unnamed.TypedDispatcher;

public interface IRemoteServiceCallback extends IInterface {
    static abstract class Stub extends Binder implements IRemoteServiceCallback {
        private static final String ASI = "com.dorrarex.remote.security_service.IRemoteServiceCallback";

        public Stub() {
            attachInterface(this, ASI);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface(ASI);
                    String service = data.readString();
                    String requestId = data.readString();
                    int status = data.readInt();
                    Bundle response;
                    if (data.readInt() != 0) {
                        response = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        response = null;
                    }

                    SubscriberCallback that = (SubscriberCallback) this;

                    RemoteService.valueOf(service);

                    TypedDispatcher owner = that.owner;
                    RemoteServiceConnection payload = (RemoteServiceConnection) owner.payload;
                    BlockingResult result = (BlockingResult) payload.pendingRequests.remove(requestId);
                    // a pending BlockingResult receives the response, otherwise it is delivered as an event
                    if (result != null) {
                        synchronized (result) {
                            result.state = status;

                            switch (status) {
                                case 1: {
                                    Class resultType = result.type;
                                    if (resultType != Void.class) {
                                        // process result object
                                        try {
                                            result.result = RemoteServiceConnection.extractResult(response, resultType);
                                        } catch (NoSuchElementException e) {
                                            // pass it further to caller in case of result retrieval
                                            result.failure = e;
                                            result.state = -2;
                                        }
                                    }
                                    break;
                                }
                                case -2: {
                                    if (response == null) {
                                        result.failure = new RuntimeException("Failed to process remote exception, null bundle received");
                                    } else {
                                        Object exceptionObj = response.get("com.dorrarex.remote.extra.RESULT");
                                        if (exceptionObj instanceof Throwable) {
                                            // process exception
                                            result.failure = (Throwable) exceptionObj;
                                        } else {
                                            result.failure = new RuntimeException("Failed to process remote exception, wrong data received");
                                        }
                                    }
                                    break;
                                }
                            }

                            result.done = true;
                            result.notifyAll();
                        }
                    } else {
                        payload.onEvent(requestId, status, response);
                    }

                    return true;
                }

                case 2: {
                    data.enforceInterface(ASI);
                    String service = data.readString();
                    String requestId = data.readString();
                    Bundle request;
                    if (data.readInt() != 0) {
                        request = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }

                    SubscriberCallback that = (SubscriberCallback) this;

                    Objects.toString(request);
                    ListenerRegistry.checkListenersEmpty();

                    Bundle result;
                    try {
                        RemoteService.valueOf(service);

                        // invoke command on service and return result
                        result = ((RemoteServiceConnection) that.owner.payload).invokeRemote(request, requestId);
                    } catch (RuntimeException | OutOfMemoryError e) {
                        throw new Error(e);
                    }

                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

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
    }

    static class Default implements IRemoteServiceCallback {
        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
