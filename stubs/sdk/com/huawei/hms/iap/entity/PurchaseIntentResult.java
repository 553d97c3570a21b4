/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here):
 * a plain data holder with only the members the app calls.
 */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final int returnCode;
    private final Status status;

    public PurchaseIntentResult(int returnCode, Status status) {
        this.returnCode = returnCode;
        this.status = status;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public Status getStatus() {
        return status;
    }
}
