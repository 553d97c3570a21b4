/*
 * Stand-in for Huawei's JosApps entry point (com.huawei.hms:appservice, not served by any registry
 * here). Only the member the app calls. There is no AppGallery on this host: the client it hands
 * out answers every check with "no upgrade info" (status 3) and shows no dialog.
 */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public final class JosApps {
    /** The update SDK's status for a check that found no new version. */
    private static final int NO_UPGRADE_INFO = 3;

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient() {
            @Override
            public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
                callback.onUpdateInfo(new Intent().putExtra("status", NO_UPGRADE_INFO));
            }

            @Override
            public void releaseCallBack() {
            }

            @Override
            public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
            }
        };
    }
}
