/*
 * Stand-in for the AppGallery update SDK's callback (com.huawei.hms:appservice / updatesdk, not
 * served by any registry here): the four answers a store update check can give. Nothing calls it
 * on this host, as there is no AppGallery.
 */
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
