/*
 * Forwards a network state integer to native code along with the locator's raw service locator
 * pointer. The pointer is read fresh from the provider on every notifyNetworkState call.
 */
package com.dorrarex.platform.wrappers.instrumental.network.notifier;

import unnamed.ServiceLocatorProvider;

public final class InstrumentalNetworkNotifierWrapper {

    public final ServiceLocatorProvider locatorModule;

    public InstrumentalNetworkNotifierWrapper(ServiceLocatorProvider serviceLocatorProvider) {
        locatorModule = serviceLocatorProvider;
    }

    public final void notifyNetworkState(int state) {
        notifyNetworkStateNative(locatorModule.getLocatorPointer().getRawPointer(), state);
    }

    private native void notifyNetworkStateNative(long serviceLocatorPointer, int state);
}
