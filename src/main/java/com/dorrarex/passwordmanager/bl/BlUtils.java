/*
 * Static bridge to two native routines; each call passes the native pointer of the main app
 * component's service locator and turns the int result into a Java value.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.passwordmanager.bl.model.metadata.CardType;

import unnamed.AppComponent;
import unnamed.DependencyProvider;

public abstract class BlUtils {
    public static CardType resolveCardType(String cardNumber){
        // Throws ClassCastException unless the app component is an AppComponent.
        final int rawValue = nativeResolveCardType(
                ((AppComponent) DependencyProvider.main()).getServiceLocator().getNativePointer(),
                cardNumber);
        return CardType.forValue(rawValue);
    }

    public static boolean setCryptoInfoEnabled(boolean enable){
        // True only when the native call returns sOk's code 0; sFalse (1) or any error code gives
        // false.
        return nativeSetCryptoInfoEnabled(((AppComponent) DependencyProvider.main()).getServiceLocator().getNativePointer(), enable) == BlConstants.sOk.mId;
    }

    private static native int nativeResolveCardType(final long serviceLocatorPtr, final String card);
    private static native int nativeSetCryptoInfoEnabled(final long serviceLocatorPtr, final boolean enable);
}
