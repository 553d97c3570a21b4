/*
 * Stand-in for Huawei Mobile Services' availability check (com.huawei.hms:base, not served by any
 * registry here). Only the members the app calls. There is no HMS Core on this host, so the
 * notice service always reports itself missing.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** HMS's result code for a device without HMS Core (0 would be success). */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileNoticeAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
