/*
 * Holds a service locator provider and asks it for its pointer on every call. A provider that
 * builds its pointer lazily therefore does so on the first request made here.
 */
package com.dorrarex.platform.wrappers.nativecore.common.locator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.ServiceLocatorProvider;

@Keep
public class Module {
    @Keep
    @NonNull
    private final ServiceLocatorProvider mServiceLocator;

    public Module(@NonNull ServiceLocatorProvider serviceLocatorProvider) {
        mServiceLocator = serviceLocatorProvider;
    }

    @NonNull
    public ServiceLocatorPointer getServiceLocatorPointer() {
        return mServiceLocator.getLocatorPointer();
    }

}
