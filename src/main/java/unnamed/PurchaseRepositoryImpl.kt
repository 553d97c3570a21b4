package unnamed

import android.app.Activity
import android.content.Context

import com.dorrarex.iap.data.models.ProductType

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseRepositoryImpl(
    private val context: Context,
    private val billingWrapper: BillingWrapper,
    private val schedulersProvider: ThreadPools,
    private val activityRepository: ActivityRepository
) : Analytics {
    private val logTag = PurchaseRepositoryImpl::class.simpleName
    private val inProgress: AtomicBoolean = AtomicBoolean(false)

    override fun launchPurchase(
        activity: Activity?,
        productType: ProductType,
        skuInfo: SkuInfo
    ): cb5 {
        // queryOwnedPurchases is called here for its startConnection step on the single scheduler,
        // which is combined with the purchase flow below.
        val connection = queryOwnedPurchases()
        val sku = skuInfo.json
        // Any product type other than SUBSCRIPTION is launched as a non-subscription purchase.
        val isSubscription = productType == ProductType.SUBSCRIPTION
        // The cast throws ClassCastException unless the injected repository is an
        // ActivityRepositoryImpl.
        val activitySingle = (activityRepository as ActivityRepositoryImpl).showActivity(activity)
        val purchaseFlow = io.reactivex.internal.operators.single.u1421(
            activitySingle,
            { foundActivity -> billingWrapper.launchPurchaseFlow(foundActivity, sku, isSubscription) },
            0
        )
        val finished = io.reactivex.internal.operators.single.u141f(
            purchaseFlow,
            { inProgress.compareAndSet(true, false) },
            0
        )
        // Runs the purchase flow once the connection step has completed
        val afterConnection = io.reactivex.internal.operators.single.ufb39(0, finished, connection)
        val first = cb5(afterConnection, { }, 1)
        val second = cb5(first, { }, 2)
        // Mode 0 attaches the error callback
        return cb5(second, { }, 0)
    }

    fun queryOwnedPurchases(): g10 {
        // The flag is read once, when this method is called, not each time the returned chain is
        // subscribed.
        val justFlag = wa5.ᐪ(inProgress.get())
        val scheduler = schedulersProvider.singleScheduler
        val flagOnScheduler = justFlag.ᗮ(scheduler).ᒽ(scheduler)
        val connection = io.reactivex.internal.operators.single.u142a(
            flagOnScheduler,
            { billingWrapper.startConnection() }
        ).ᐟ(scheduler)
        val emptyCallback = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐟ
        val withErrorCallback = r10(
            connection,
            { },
            emptyCallback,
            io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.`יּ`
        )
        val completed: g10 = r10(withErrorCallback, emptyCallback, emptyCallback, { })
        return completed.`יִ`({ })
    }

    override fun acknowledgePurchase(purchase: PurchaseDetails): g10 {
        // Unlike the query methods, acknowledgement starts no connection step of its own.
        val purchaseSingle = za5({ purchase }, 2)
        return io.reactivex.internal.operators.single.u142a(
            purchaseSingle,
            { billingWrapper.acknowledgePurchase(purchase) }
        )
    }

    override fun queryPurchases(
        productType: ProductType,
        acknowledged: Boolean
    ): cb5 {
        val connection = queryOwnedPurchases()
        // acknowledged is passed unchanged to billingWrapper.queryPurchases.
        val flagSingle = za5({ acknowledged }, 2)
        val purchases = io.reactivex.internal.operators.single.u1421(
            flagSingle,
            { ack -> billingWrapper.queryPurchases(productType, ack) },
            0
        )
        val afterConnection = io.reactivex.internal.operators.single.ufb39(0, purchases, connection)
        val first = cb5(afterConnection, { }, 1)
        val second = cb5(first, { }, 2)
        return cb5(second, { }, 0)
    }

    override fun queryDetails(
        productType: ProductType,
        skuList: ArrayList<String>
    ): cb5 {
        val connection = queryOwnedPurchases()
        // The connection and the details lookup both use this same singleScheduler.
        val scheduler = schedulersProvider.singleScheduler
        val connectionOnScheduler = connection.ᐟ(scheduler).ᔇ(scheduler)
        val detailsSingle = za5({ billingWrapper.queryDetails(productType, skuList) }, 2)
        val details = io.reactivex.internal.operators.single.ufb39(0, detailsSingle, connectionOnScheduler)
            .ᗮ(scheduler).ᒽ(scheduler)
        val first = cb5(details, { }, 1)
        val second = cb5(first, { }, 2)
        return cb5(second, { }, 0)
    }
}
