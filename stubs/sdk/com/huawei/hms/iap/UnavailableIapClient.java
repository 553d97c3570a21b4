/*
 * Plain stand-in for the Huawei IAP SDK (com.huawei.hms:iap, not served by any registry here).
 * Only the members the app calls. There is no HMS Core on this host: every client request fails,
 * so no purchase or product ever reaches the app.
 */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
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

/** The client Iap hands out without HMS Core: each request fails with ORDER_STATE_FAILED. */
final class UnavailableIapClient implements IapClient {
    /** The SDK's order status for a failed request. */
    static final int ORDER_STATE_FAILED = -1;

    @Override
    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq request) {
        return new FailedTask<>();
    }

    @Override
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request) {
        return new FailedTask<>();
    }

    @Override
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request) {
        return new FailedTask<>();
    }

    @Override
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq request) {
        return new FailedTask<>();
    }

    @Override
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(ORDER_STATE_FAILED, null, null);
    }

    /** A task that has already failed: failure listeners hear of it at once, success ones never. */
    private static final class FailedTask<T> extends Task<T> {
        private final IapApiException exception =
                new IapApiException(ORDER_STATE_FAILED, "HMS Core is not available");

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            listener.onFailure(exception);
            return this;
        }
    }
}
