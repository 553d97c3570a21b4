package com.dorrarex.platform.wrappers.instrumental.network.notifier;

import unnamed.ServiceLocatorModule;

public final class InstrumentalNetworkNotifierWrapper {

    public final ServiceLocatorModule locatorModule;

    public InstrumentalNetworkNotifierWrapper(ServiceLocatorModule serviceLocatorProvider) {
        locatorModule = serviceLocatorProvider;
    }

    /**
     * Looks up the locator pointer on every call and passes the state to native code unchanged.
     */
    public final void notifyNetworkState(int state) {
        notifyNetworkStateNative(locatorModule.getServiceLocatorPointer().getRawPointer(), state);
    }

    private native void notifyNetworkStateNative(long serviceLocatorPointer, int state);
}
