/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here).
 * Only the members the app calls. There is no HMS Core on this host: every client request fails,
 * so no purchase or product ever reaches the app.
 */
package com.huawei.hms.iap;

import android.content.Context;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new UnavailableIapClient();
    }
}
