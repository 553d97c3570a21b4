/*
 * Stand-in for Huawei's JosApps entry point (com.huawei.hms:appservice, not served by any registry
 * here). Only the member the app calls. There is no AppGallery on this host: the client it hands
 * out does nothing, so no update is ever reported.
 */
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient() {
        };
    }
}
