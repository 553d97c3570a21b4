/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here):
 * a plain data holder with only the members the app calls.
 */
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoResult {
    private final int returnCode;
    private final List<ProductInfo> productInfoList;

    public ProductInfoResult(int returnCode, List<ProductInfo> productInfoList) {
        this.returnCode = returnCode;
        this.productInfoList = productInfoList;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }
}
