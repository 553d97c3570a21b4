package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.dorrarex.iap.data.models.IapException
import com.dorrarex.iap.data.models.ProductType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The Google Play billing client of PurchaseRepositoryImpl (built by ServiceProvider2 kind 22 with
 * the app context). The client is built once, on first use (DispatchFunction0 kind 24), with this
 * holder as its purchases listener; every purchases update goes to [subject], which the purchase flow reads and
 * MultiActionFunction kind 3 replaces after each flow. Nothing here reports a purchase the billing
 * service did not deliver: until the client connects, every query waits on [startConnection].
 */
class BillingClientHolder(val context: Context) : PurchasesUpdatedListener {

    var subject: Subject<PurchaseUpdateResult> = BehaviorSubject.create()

    /** The purchases listener the client is built with: this holder, which posts to [subject]. */
    val listener: PurchasesUpdatedListener
        get() = this

    /** Built on first use by DispatchFunction0 kind 24 (the app context and [listener]). */
    private val client: Lazy<Any?> = lazy(DispatchFunction0(this, 24))

    fun getClient(): BillingClient = client.value as BillingClient

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        subject.onNext(PurchaseUpdateResult(billingResult, purchases))
    }

    /**
     * Completes at once when the client is ready; otherwise connects it and completes when the
     * setup ends OK. Any other setup code, or a disconnect before setup ends, is an IapException.
     */
    fun startConnection(): Completable = Completable.create { emitter ->
        val billingClient = getClient()
        if (billingClient.isReady) {
            emitter.onComplete()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(IapException(billingResult.debugMessage, billingResult.responseCode))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    emitter.tryOnError(
                        IapException("Billing service disconnected", BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    )
                }
            })
        }
    }

    /**
     * Opens the Play purchase screen for the sku details json and emits the first purchases
     * update that follows; PurchaseRepositoryImpl maps it with MultiActionFunction kind 3.
     */
    fun launchPurchaseFlow(activity: Activity, sku: String, isSubscription: Boolean): Single<PurchaseUpdateResult> {
        val launch = Single.fromCallable {
            val params = BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(sku)).build()
            getClient().launchBillingFlow(activity, params)
        }
        return Single.zip(launch, subject.firstOrError()) { _, update -> update }
    }

    /**
     * Acknowledges the purchase token; BillingResultHandler completes on OK, else IapException.
     */
    fun acknowledgePurchase(purchase: PurchaseDetails): Completable = Completable.create { emitter ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        getClient().acknowledgePurchase(params, BillingResultHandler(emitter))
    }

    /**
     * The owned purchases of the product type ("subs" for SUBSCRIPTION, "inapp" otherwise) as
     * PurchaseDetails, as MultiActionFunction kind 3 converts one purchase. needNetwork picked the
     * purchase history query, which this billing library no longer has: both read the owned ones.
     */
    fun queryPurchases(productType: ProductType, needNetwork: Boolean): Single<List<PurchaseDetails>> =
        Single.create { emitter ->
            val isSubscription = productType == ProductType.SUBSCRIPTION
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(if (isSubscription) "subs" else "inapp")
                .build()
            getClient().queryPurchasesAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    emitter.tryOnError(IapException(billingResult.debugMessage, billingResult.responseCode))
                } else {
                    emitter.onSuccess(purchases.map { purchase ->
                        PurchaseDetails(
                            purchase.products[0], purchase.orderId ?: "", isSubscription, purchase.isAutoRenewing,
                            purchase.originalJson, purchase.signature, purchase.purchaseToken, false
                        )
                    })
                }
            }
        }
}
