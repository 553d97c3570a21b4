/*
 * Turns store purchase callbacks into the outcome of one RxJava Completable. Google Play Billing
 * acknowledge and consume responses, and Huawei IAP consume success and failure, all feed the same
 * emitter. Each callback either completes it or errors it with an IapException that carries the
 * store's message or code.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.IapException
import io.reactivex.CompletableEmitter

class BillingResultHandler(val emitter: CompletableEmitter) :
    OnSuccessListener<ConsumeOwnedPurchaseResult?>,
    OnFailureListener,
    AcknowledgePurchaseResponseListener,
    ConsumeResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Only BillingResponseCode.OK completes the emitter; any other code errors it with the
        // debug message and the code itself. Unlike the Huawei callbacks, this one does not check
        // the emitter's disposed state first.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> emitter.onComplete()
            else -> emitter.onError(IapException(debugMessage, responseCode))
        }
    }

    /**
     * purchaseToken is not read; the outcome depends only on the response code.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> emitter.onComplete()
            else -> emitter.onError(IapException(debugMessage, responseCode))
        }
    }

    override fun onSuccess(result: ConsumeOwnedPurchaseResult?) {
        // A disposed emitter means the subscriber is gone, so the result is dropped instead of
        // being signalled.
        if (emitter.isDisposed) return

        // A null result counts as a failure, and its string form ends up in the error message.
        if (result != null && result.returnCode == Status.SUCCESS.statusCode) {
            emitter.onComplete()
        } else {
            emitter.onError(
                IapException(
                    "Failed to consume purchase. Error code: $result",
                    IapException.Type.FAILED_TO_CONSUME_PURCHASE
                )
            )
        }
    }

    override fun onFailure(exception: Exception) {
        if (emitter.isDisposed) return

        emitter.onError(IapException(exception))
    }

    constructor(emitter: CompletableEmitter, manager: PurchaseRepositoryImpl) : this(emitter)
}
