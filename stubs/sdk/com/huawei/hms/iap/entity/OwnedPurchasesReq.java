/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here):
 * a plain data holder with only the members the app calls.
 */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
