/*
 * Finishes a Play Billing purchase by its token when the Completable is subscribed. If event is 0
 * the purchase is acknowledged, and any other value consumes it. Signalling the emitter is left to
 * the BillingResultHandler wrapped around it.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * The completable source (CompletableCreate, MultiActionFunction2) that consumes or acknowledges
 * purchase details.
 */
class PurchaseFinalizer(
    private val purchase: PurchaseDetails,
    private val purchaseRepositoryImpl: PurchaseRepositoryImpl,
    private val event: Int
) : CompletableOnSubscribe {
    /**
     * Every subscription issues a fresh billing call, so subscribing twice acknowledges or
     * consumes twice.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        when (event) {
            0 -> purchaseRepositoryImpl.billingWrapper.getClient().acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                BillingResultHandler(emitter)
            )
            else -> purchaseRepositoryImpl.billingWrapper.getClient().consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                BillingResultHandler(emitter)
            )
        }
    }
}
