/*
 * Consumes a purchase through the owner's iapClient. A purchase already marked consumed maps
 * straight to L4.ᴶ and never reaches the client. Any other purchase gets a lambda, passed to
 * ufb1d, that sends a ConsumeOwnedPurchaseReq and reports the outcome to the given emitter:
 * completion on a successful return code, an error otherwise.
 */
package com.dorrarex.iap.data.huawei

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.IapException
import unnamed.K4
import unnamed.L4
import unnamed.PurchaseDetails
import unnamed.S4

internal class HuaweiIapRepositoryConsume1(
    private val owner: HuaweiIapRepository,
) : (PurchaseDetails) -> S4 {

    override fun invoke(purchaseDetails: PurchaseDetails): S4 =
        if (purchaseDetails.isConsumed) {
            L4.ᴶ
        } else {
            io.reactivex.internal.operators.completable.ufb1d(
                { emitter: K4 -> consumePurchase(purchaseDetails, emitter) },
                0,
            )
        }

    private fun consumePurchase(
        purchaseDetails: PurchaseDetails,
        emitter: K4,
    ) {
        val req = ConsumeOwnedPurchaseReq()
        // The purchase token is the only field the request is given.
        req.purchaseToken = purchaseDetails.purchaseToken

        val task = owner.iapClient.consumeOwnedPurchase(req)
        task.addOnSuccessListener {
            handleConsumeResult(emitter, it)
        }
        // A failed task passes its exception to the emitter unchanged, without wrapping it in an
        // IapException.
        task.addOnFailureListener { exception ->
            emitter.onError(exception)
        }
    }

    companion object {

        private fun handleConsumeResult(
            emitter: K4,
            result: ConsumeOwnedPurchaseResult?,
        ) {
            // Once the emitter is disposed, the result is dropped, so neither onComplete nor
            // onError is called.
            if (emitter.isDisposed) {
                return
            }

            // Both a null result and any returnCode other than Status.SUCCESS.statusCode become a
            // FAILED_TO_CONSUME_PURCHASE error.
            if (result != null && result.returnCode == Status.SUCCESS.statusCode) {
                emitter.onComplete()
            } else {
                emitter.onError(
                    IapException(
                        "Failed to consume purchase. Error code: $result",
                        IapException.Type.FAILED_TO_CONSUME_PURCHASE,
                    ),
                )
            }
        }

    }
}
