package com.dorrarex.passwordmanager.bl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the natives of TimeProvider.java (libnative, which can't be had): the time is this
 * machine's clock, which counts as synchronized, as there is no time server to ask.
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.TimeProvider", isInAndroidSdk = false)
public class ShadowTimeProvider {
    @Implementation
    protected long nativeGetCurrentTimeGmt() {
        return System.currentTimeMillis();
    }

    @Implementation
    protected int nativeIsSynchronizedWithTimeServer() {
        return 0;
    }
}
