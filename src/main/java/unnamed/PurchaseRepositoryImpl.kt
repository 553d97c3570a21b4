/*
 * Wraps a billing client holder in RxJava streams for an in-app purchase repository. Launching a
 * purchase, querying purchases and querying SKU details each first run queryOwnedPurchases, which
 * starts the billing connection on the single scheduler, and only then make their own billing
 * call. launchPurchase runs the flow on an activity found by the activity repository and clears
 * inProgress when that stream ends. Consuming goes to acknowledgePurchase, which has no connection
 * step.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.dorrarex.iap.data.models.ProductType

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseRepositoryImpl(
    private val context: Context,
    val billingWrapper: BillingClientHolder,
    private val schedulersProvider: ThreadPools,
    private val activityRepository: ActivityRepository
) : IapRepository {
    private val logTag = PurchaseRepositoryImpl::class.simpleName
    /**
     * Cleared by launchPurchase when the purchase stream terminates; queryOwnedPurchases reads it
     * only as the seed value of its chain.
     */
    private val inProgress: AtomicBoolean = AtomicBoolean(false)

    override fun launchPurchase(
        activity: Activity?,
        productType: ProductType,
        skuInfo: SkuInfo
    ): Single<*> {
        // Nothing runs yet: andThen subscribes to the connection only when the returned Single is
        // subscribed, and the purchase flow only after it completes.
        val connection = queryOwnedPurchases()
        val sku = skuInfo.json
        val isSubscription = productType == ProductType.SUBSCRIPTION
        // The cast throws ClassCastException if another ActivityRepository implementation is
        // injected.
        val purchaseFlow = (activityRepository as ActivityRepositoryImpl).runOnActivity(activity) { foundActivity ->
            billingWrapper.launchPurchaseFlow(foundActivity, sku, isSubscription)
                .map { update -> MultiActionFunction(this, isSubscription, 3).invoke(update) as PurchaseDetails }
        }
        // doFinally runs on success, error or disposal; compareAndSet leaves the flag unchanged
        // when it is already false.
        val finished = purchaseFlow.doFinally { inProgress.compareAndSet(true, false) }
        // Runs the purchase flow once the connection step has completed
        val afterConnection = connection.andThen(finished)
        val first = afterConnection.doOnSubscribe { }
        val second = first.doOnSuccess { }
        // The last step attaches the error callback
        return second.doOnError { }
    }

    fun queryOwnedPurchases(): Completable {
        val justFlag = Single.just(inProgress.get())
        val scheduler = schedulersProvider.singleScheduler
        // Both subscription and downstream work use schedulersProvider.singleScheduler, so
        // starting the connection and what follows share that scheduler.
        val flagOnScheduler = justFlag.subscribeOn(scheduler).observeOn(scheduler)
        // The flag value is ignored; it only triggers startConnection at subscription time.
        val connection = flagOnScheduler.flatMapCompletable { billingWrapper.startConnection() }
            .observeOn(scheduler)
        val withErrorCallback = connection.doOnSubscribe { }
        val completed: Completable = withErrorCallback.doOnComplete { }
        return completed.doOnError { }
    }

    override fun consumePurchase(oldPurchase: PurchaseDetails): Completable = acknowledgePurchase(oldPurchase)

    override fun querySkuDetails(productType: ProductType, skuList: ArrayList<String>): Single<*> = queryDetails(productType, skuList)

    fun acknowledgePurchase(purchase: PurchaseDetails): Completable {
        // fromCallable defers the acknowledgement until subscription; no connection step precedes
        // it here, unlike the query methods.
        val purchaseSingle = Single.fromCallable { purchase }
        return purchaseSingle.flatMapCompletable { billingWrapper.acknowledgePurchase(purchase) }
    }

    override fun queryPurchases(
        productType: ProductType,
        acknowledged: Boolean
    ): Single<List<PurchaseDetails>> {
        val connection = queryOwnedPurchases()
        // Deferring the flag means queryPurchases on the holder is called only after the
        // connection completes.
        val flagSingle = Single.fromCallable { acknowledged }
        val purchases = flagSingle.flatMap { ack -> billingWrapper.queryPurchases(productType, ack) }
        val afterConnection = connection.andThen(purchases)
        val first = afterConnection.doOnSubscribe { }
        val second = first.doOnSuccess { }
        return second.doOnError { }
    }

    fun queryDetails(
        productType: ProductType,
        skuList: ArrayList<String>
    ): Single<List<*>> {
        val connection = queryOwnedPurchases()
        val scheduler = schedulersProvider.singleScheduler
        val connectionOnScheduler = connection.subscribeOn(scheduler).observeOn(scheduler)
        // Inside fromCallable, the Single created with TaggedDispatcher is waited for with
        // blockingGet, which blocks the scheduler thread until it emits and rethrows its error;
        // the cast fails if the result is not a List.
        val detailsSingle = Single.fromCallable { Single.create(TaggedDispatcher(skuList, 7, productType, this)).blockingGet() as List<*> }
        val details = connectionOnScheduler.andThen(detailsSingle)
            .subscribeOn(scheduler).observeOn(scheduler)
        val first = details.doOnSubscribe { }
        val second = first.doOnSuccess { }
        return second.doOnError { }
    }
}
