/*
 * Plain stand-in for Huawei Scan Kit's result callback (com.huawei.hms:scan, not served by any
 * registry here; see RemoteView). Only the member the app implements.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] results);
}
