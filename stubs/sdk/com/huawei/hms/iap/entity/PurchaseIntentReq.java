/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here):
 * a plain data holder with only the members the app calls.
 */
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private int priceType;
    private String productId;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
