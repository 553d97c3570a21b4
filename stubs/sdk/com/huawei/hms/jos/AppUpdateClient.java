/*
 * Stand-in for Huawei's AppGallery update client (com.huawei.hms:appservice, not served by any
 * registry here). Only the members the app calls; JosApps hands out the one that answers "no
 * update", as there is no AppGallery on this host.
 */
package com.huawei.hms.jos;

import android.content.Context;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public interface AppUpdateClient {
    void checkAppUpdate(Context context, CheckUpdateCallBack callback);

    void releaseCallBack();

    void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate);
}
