/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here).
 * Only the members the app calls. There is no HMS Core on this host: every client request fails,
 * so no purchase or product ever reaches the app.
 */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

public interface IapClient {
    Task<ProductInfoResult> obtainProductInfo(ProductInfoReq request);

    Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request);

    Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request);

    Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq request);

    PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data);
}
