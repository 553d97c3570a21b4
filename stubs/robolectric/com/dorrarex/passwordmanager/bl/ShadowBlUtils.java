package com.dorrarex.passwordmanager.bl;

import com.dorrarex.passwordmanager.bl.database.VaultTools;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of BlUtils.java (libnative, which can't be had): the card type from the
 * card number's issuer prefix, and the crypto-info switch.
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.BlUtils", isInAndroidSdk = false)
public class ShadowBlUtils {
    @Implementation
    protected static int nativeResolveCardType(long serviceLocatorPtr, String card) {
        return VaultTools.cardType(card);
    }

    @Implementation
    protected static int nativeSetCryptoInfoEnabled(long serviceLocatorPtr, boolean enable) {
        return 0;
    }
}
