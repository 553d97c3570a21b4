/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here):
 * a plain data holder with only the members the app calls.
 */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store describes it in its JSON purchase data. */
public class InAppPurchaseData {
    private final String productId;
    private final String orderID;
    private final int kind;
    private final boolean autoRenewing;
    private final String purchaseToken;
    private final int trialFlag;
    private final boolean subIsvalid;

    public InAppPurchaseData(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        productId = json.optString("productId");
        orderID = json.optString("orderId");
        kind = json.optInt("kind");
        autoRenewing = json.optBoolean("autoRenewing");
        purchaseToken = json.optString("purchaseToken");
        trialFlag = json.optInt("trialFlag");
        subIsvalid = json.optBoolean("subIsvalid");
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getKind() {
        return kind;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getTrialFlag() {
        return trialFlag;
    }

    public boolean isSubValid() {
        return subIsvalid;
    }
}
