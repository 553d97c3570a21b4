package com.dorrarex.remote.security_service;

import unnamed.TypedDispatcher;

public final class SubscriberCallback extends IRemoteServiceCallback.Stub {
    public final TypedDispatcher owner;

    public SubscriberCallback(TypedDispatcher owner) {
        super();

        this.owner = owner;
    }
}
