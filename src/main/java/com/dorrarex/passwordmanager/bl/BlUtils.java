package com.dorrarex.passwordmanager.bl;

import com.dorrarex.passwordmanager.bl.model.metadata.CardType;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;

public abstract class BlUtils {
    public static CardType resolveCardType(String cardNumber){
        // Throws ClassCastException unless the app component is an AppComponentImpl.
        final int rawValue = nativeResolveCardType(
                ((AppComponentImpl) AppComponent.getAppComponent()).getServiceLocator().getNativePointer(),
                cardNumber);
        return CardType.forValue(rawValue);
    }

    public static boolean setCryptoInfoEnabled(boolean enable){
        // True only when the native call returns sOk's code, 0. sFalse and every error code give
        // false.
        return nativeSetCryptoInfoEnabled(((AppComponentImpl) AppComponent.getAppComponent()).getServiceLocator().getNativePointer(), enable) == BlConstants.sOk.mId;
    }

    private static native int nativeResolveCardType(final long serviceLocatorPtr, final String card);
    private static native int nativeSetCryptoInfoEnabled(final long serviceLocatorPtr, final boolean enable);
}
