/*
 * Wraps an in-app-purchase client in RxJava types, turning each callback-based task into a Single
 * or Completable whose success or failure follows the task's listeners. One AtomicBoolean tracks
 * whether the purchase screen is open. Every query and purchase first checks it through
 * ensureConnected and fails while it is set. launchPurchase sets the flag, opens the purchase
 * screen and waits on the activity-result stream for the matching request code. It parses the
 * result from the intent and clears the flag however the chain ends. Requests subscribe on the io
 * scheduler supplied by ThreadPools.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.dorrarex.iap.data.models.ProductType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseBillingService(
    val context: Context,
    val schedulersProvider: ThreadPools,
    val activityRepository: ActivityRepository
) : IapRepository {

    /**
     * Set true only just before the purchase screen opens, and reset in launchPurchase's doFinally
     * on success, error or disposal.
     */
    val purchaseInProgress = AtomicBoolean(false)

    /**
     * The client is created on the first access to iapClient and then reused.
     */
    val iapClientLazy =
            lazy {
                Iap.getIapClient(context)
            }

    val iapClient: IapClient
        get() = iapClientLazy.value

    /**
     * Single.just reads the flag when this method is called, not when the result is subscribed, so
     * a saved Completable keeps that earlier reading.
     */
    fun ensureConnected(): Completable {
        return Single.just(purchaseInProgress.get())
                .flatMapCompletable { inProgress ->
                    if (inProgress) {
                        Completable.error(Throwable("Purchase in progress"))
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * Skips the in-progress check, so a purchase can be consumed even while the purchase screen is
     * open.
     */
    override fun consumePurchase(oldPurchase: PurchaseDetails): Completable {
        return Single.just(oldPurchase)
                .flatMapCompletable { purchase ->
                    Completable.create { emitter ->
                        val consumeOwnedPurchaseReq = ConsumeOwnedPurchaseReq()
                                .apply { purchaseToken = purchase.purchaseToken }
                        iapClient.consumeOwnedPurchase(consumeOwnedPurchaseReq)
                                .addOnSuccessListener { emitter.onComplete() }
                                .addOnFailureListener { emitter.onError(it) }
                    }
                }
                .doOnSubscribe { }
                .doOnComplete { }
                .doOnError { }
    }

    override fun querySkuDetails(
        productType: ProductType,
        skuList: ArrayList<String>
    ): Single<List<ProductInfo>> {
        return ensureConnected()
                .andThen(
                        Single.create<List<ProductInfo>> { emitter ->
                            val req = ProductInfoReq()
                                    .apply {
                                        priceType = productType.toIapTypeCode()
                                        productIds = skuList
                                    }
                            // A null product list is delivered as an empty list, never as null.
                            iapClient.obtainProductInfo(req)
                                    .addOnSuccessListener { emitter.onSuccess(it.productInfoList.orEmpty()) }
                                    .addOnFailureListener { emitter.onError(it) }
                        }
                                .subscribeOn(schedulersProvider.io())
                )
                .doOnSubscribe { }
                .doOnSuccess { }
                .doOnError { }
    }

    /**
     * When delayed is true, a successful result is held back 500 ms on the computation scheduler;
     * otherwise it arrives at once.
     */
    override fun queryPurchases(productType: ProductType, delayed: Boolean): Single<List<PurchaseDetails>> {
        return ensureConnected()
                .andThen(
                        Single.create<List<PurchaseDetails>> { emitter ->
                            val ownPurchaseReq = OwnedPurchasesReq()
                                    .apply { priceType = productType.toIapTypeCode() }
                            iapClient.obtainOwnedPurchases(ownPurchaseReq)
                                    .addOnSuccessListener { resMsg ->
                                        val dataList = resMsg.inAppPurchaseDataList.orEmpty()
                                        // Signatures are paired with purchases by index. A missing
                                        // entry gives an empty signature instead of an exception.
                                        val signatures = resMsg.inAppSignature.orEmpty()
                                        emitter.onSuccess(
                                                dataList.mapIndexed { index, data ->
                                                    InAppPurchaseData(data).toPurchaseData(data, signatures.getOrNull(index))
                                                }
                                        )
                                    }
                                    .addOnFailureListener { emitter.onError(it) }
                        }
                                .delay(if (delayed) 500L else 0L, TimeUnit.MILLISECONDS, Schedulers.computation())
                                .subscribeOn(schedulersProvider.io())
                )
                .doOnSubscribe { }
                .doOnSuccess { }
                .doOnError { }
    }

    /**
     * The activity repository must be an ActivityRepositoryImpl, or the cast throws. Only the
     * first activity result with the purchase request code is used, and any other results are
     * skipped.
     */
    override fun launchPurchase(
        activity: Activity?,
        productType: ProductType,
        skuInfo: SkuInfo
    ): Single<PurchaseResultInfo> {
        // The in-progress flag is sampled here, when launchPurchase is called.
        val connection = ensureConnected()
        val sku = skuInfo.sku
        return connection
                .andThen(
                        Single.create<PurchaseIntentResult> { emitter ->
                            val req = PurchaseIntentReq()
                                    .apply {
                                        priceType = productType.toIapTypeCode()
                                        productId = sku
                                    }
                            iapClient.createPurchaseIntent(req)
                                    .addOnSuccessListener { emitter.onSuccess(it) }
                                    .addOnFailureListener { emitter.onError(it) }
                        }
                                .flatMapCompletable { intentResult ->
                                    Completable.fromAction {
                                        // Set before the screen opens, so calls made meanwhile
                                        // fail in ensureConnected. If creating the intent fails,
                                        // the flag is never set, and doFinally clears it anyway.
                                        purchaseInProgress.set(true)
                                        intentResult.status.startResolutionForResult(activity, PURCHASE_REQUEST_CODE)
                                    }
                                }
                                .andThen((activityRepository as ActivityRepositoryImpl).activityResults())
                                .filter { it.requestCode == PURCHASE_REQUEST_CODE }
                                .firstOrError()
                                .map { iapClient.parsePurchaseResultInfoFromIntent(it.intent) }
                                .doFinally { purchaseInProgress.set(false) }
                                .subscribeOn(schedulersProvider.io())
                )
                .doOnSubscribe { }
                .doOnSuccess { }
                .doOnError { }
    }

    companion object {

        // Request code under which the purchase screen reports its result.
        private const val PURCHASE_REQUEST_CODE = 1

        /**
         * Because when is exhaustive over ProductType, any new constant must be mapped here before
         * the code compiles.
         */
        @JvmStatic
        fun ProductType.toIapTypeCode(): Int {
            return when (this) {
                ProductType.SUBSCRIPTION -> 2
                ProductType.CONSUMABLE -> 0
                ProductType.NON_CONSUMABLE -> 1
            }
        }

        /**
         * A null signature becomes an empty string. A kind of 2 or 3 yields true for the third
         * argument, and a trialFlag of 1 yields true for the last.
         */
        @JvmStatic
        fun InAppPurchaseData.toPurchaseData(purchaseData: String, signature: String?): PurchaseDetails {
            return PurchaseDetails(
                    productId,
                    orderID,
                    kind == 2 || kind == 3,
                    isAutoRenewing,
                    purchaseData,
                    signature.orEmpty(),
                    purchaseToken,
                    trialFlag == 1
            )
        }
    }
}
