/*
 * Drives licence purchases and price loading for the licensing screen, reporting progress as
 * PurchaseInteractor states on stateRelay. loadPrices decides from the billing checker whether
 * prices can be fetched and, if so, zips SKU details with two purchase queries. startPurchase
 * either reports an existing purchase through processPurchase or launches a new store purchase.
 * These paths run as RxJava Singles whose results go to PurchaserCallback handlers, with
 * ResetFlagRunnable in doFinally. The instance listens to LicenseManager, so a premium licence
 * arriving at any time emits StateLicenseReceived and disposes the pending observer.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl
import com.dorrarex.passwordmanager.billing.BillingProvider
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.domain.statistics.mad.LicenseFirstPurchaseState
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor
import com.dorrarex.passwordmanager.licensing.LicenseType
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import java.util.ArrayList

class LicensePurchaser internal constructor(
    @JvmField val licenseManager: LicenseManager,
    @JvmField val skuRepository: ServicesProviderComponent,
    @JvmField val storeProvider: DeviceDataProvider,
    @JvmField val ucpClient: UcpClient,
    @JvmField val billingProvider: BillingChecker,
    @JvmField internal val madStatistics: MadStatisticsImpl
) : LicenseUpdateListener {

    /**
     * Read in startPurchase: while true, a new purchase request returns at once. Volatile, so a
     * write from one thread is seen by reads on any other.
     */
    @Volatile
    @JvmField
    var purchaseInProgress = false

    /**
     * Disposed in onLicenseUpdated once a premium licence arrives; null means there is nothing to
     * dispose.
     */
    @JvmField
    var disposable: MaybeCallbackObserver<*>? = null

    /**
     * Starts in StateGetPrice, the same state that loadPrices emits first.
     */
    @JvmField
    val stateRelay: StateSubject<PurchaseInteractor.State> = StateSubject.of(PurchaseInteractor.State.StateGetPrice)

    /**
     * Cached price entries; when non-empty, loadPrices(false) re-emits StateShowPrice without
     * querying the store.
     */
    @JvmField
    val prices = ArrayList<Any>()

    init {
        // Registering here makes every licence update reach onLicenseUpdated from construction on.
        licenseManager.addListener(this)
    }

    /**
     * Marks renewal as offered (the sale screen does so unless it already shows a valid licence):
     * the billing checker's renewal flag, which its isLicenseValid reads.
     */
    fun setRenewAvailable(renewAvailable: Boolean) {
        (billingProvider as BillingCheckerImpl).renewAvailable = renewAvailable
    }

    override fun onLicenseUpdated(type: LicenseManager.LicenseUpdateType) {
        // Non-premium licences are ignored. A premium one emits StateLicenseReceived and disposes
        // the pending observer, and a trial licence also logs StartTrial first.
        val licenseInfo = licenseManager.nativeGetLicenseInfo()
        if (licenseInfo.isPremium()) {
            if (licenseInfo.licenseType == LicenseType.Trial) {
                Analytics.logEvents(AppEvents.StartTrial)
            }
            stateRelay.onNext(PurchaseInteractor.State.StateLicenseReceived)
            disposable?.dispose()
        }
    }

    internal fun startPurchase(activity: Activity, skuData: SkuData?) {


        // The restart dialog state does not end the method; the checks below still run, so one
        // call can emit several states.
        if ((skuRepository.servicesProviderInteractor as ServicesProviderResolver).resolved.get()) {
            stateRelay.onNext(PurchaseInteractor.State.StateShowRestartDialog)
        }

        // Unregistered users get StateNotLoggedIn, plus StateShowPrice on Google or AppGallery
        // billing, and no purchase starts.
        if (!ucpClient.isRegistered) {
            stateRelay.onNext(PurchaseInteractor.State.StateNotLoggedIn)
            if ((billingProvider as BillingCheckerImpl).isGoogleOrAppGallery) {
                stateRelay.onNext(PurchaseInteractor.State.StateShowPrice)
            }
            return
        }

        // A purchase already in progress or missing SKU data makes the call a no-op.
        if (purchaseInProgress || skuData == null) {
            return
        }

        // A purchase the store already returned is reported instead of being bought again.
        skuData.purchaseDetails?.let {
            processPurchase(it, skuData)
            return
        }


        val state = LicenseFirstPurchaseState.PurchaseLicenseButtonClicked
        MadStatisticsImpl.updateStatistics(Runnable { madStatistics.changeLicenseFirstPurchaseState(state) })

        val skuInfo = skuData.skuInfo
        val billingRepository = skuRepository.billingLazy.value as IapRepository
        // Matching is exact and case-sensitive: "kl1956nvamg_1" is a subscription, while
        // "KL1956NVAMG" would fall to CONSUMABLE.
        val sku = skuInfo.sku
        // Only the known subscription SKUs (and the configured custom one) are bought as subscriptions
        val productType = if (sku != "kl1956nvamg" && sku != "kl1956nvafg_1y_trial"
            && sku != "kl1956nvamg_1" && sku != "KL1956NVAFG_1Y_trial"
            && sku != skuRepository.propertiesAppConfig.properties.getProperty("custom.subscription.sku", "")
        ) ProductType.CONSUMABLE else ProductType.SUBSCRIPTION
        val purchaseSingle = billingRepository.launchPurchase(activity, productType, skuInfo)
        val started = SingleStep(purchaseSingle, PurchaserCallback(this, 0), 1)
        // doFinally runs ResetFlagRunnable after success, error or disposal alike; subscribeOn
        // moves the launch onto SchedulerHolder's scheduler.
        val purchase = started.doFinally(ResetFlagRunnable(this, 1)).subscribeOn(SchedulerHolder.getScheduler())
        // Success goes to PairCallback together with skuData, and failure goes to
        // PurchaserCallback 4.
        purchase.subscribe(ConsumerSingleObserver<Any>(PairCallback(8, this, skuData), PurchaserCallback(this, 4)))

        // Logged right after subscribing, so the downgrade event does not depend on the purchase
        // outcome.
        if (licenseManager.isDowngrade())
            Analytics.logEvents(FirebaseAppEvents.downgrade_buy)

    }

    internal fun processPurchase(purchaseDetails: PurchaseDetails, skuData: SkuData) {
        // Consumption runs only for a purchase with a token and is started without waiting for it;
        // the report below starts in either case.
        if (!TextUtils.isEmpty(purchaseDetails.purchaseToken)) {
            // Its outcome is not reported (the R8 completion and error lambdas are empty here).
            (skuRepository.billingLazy.value as IapRepository).consumePurchase(purchaseDetails)
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
        }

        val storeType = skuData.purchaseStoreType
        val store = storeName(storeType)
        val purchaseService = storeProvider as DeviceDataCollector
        // The report completes when the account server answers (UcpClient.onPurchaseReported);
        // ReporterLambda 23 is the reporting step BaseMainActivity's store report runs too.
        val created = Single.wrap(ReporterLambda(purchaseService, 23).apply(purchaseDetails))
        // The report and its subscription both run on the I/O scheduler.
        val scheduler = ExecutorSchedulers.ioScheduler
        val subscribed = created.subscribeOn(scheduler)
        // A report the server refused fails the registration (PurchaserCallback 2), an accepted
        // one succeeds (PurchaserCallback 1).
        val withErrorHandling = subscribed.map { result ->
            val report = result as PurchaseReportResult
            if (!report.success) throw IllegalStateException("purchase report failed: ${report.result}")
            report
        }
        val started = SingleStep(withErrorHandling, PurchaserCallback(this, 8), 1)
        val registration = started.doFinally(ResetFlagRunnable(this, 0)).subscribeOn(scheduler)
        // Success goes to PurchaserCallback 1, and failure, including a refused report, goes to
        // PurchaserCallback 2; doFinally's ResetFlagRunnable runs either way.
        registration.subscribe(ConsumerSingleObserver<Any>(PurchaserCallback(this, 1), PurchaserCallback(this, 2)))
    }

    fun loadPrices(ignoreCache: Boolean) {

        // StateGetPrice is emitted on every call, before any check can return.
        stateRelay.onNext(PurchaseInteractor.State.StateGetPrice)

        val billingChecker = billingProvider as BillingCheckerImpl
        // Order matters: a valid licence takes precedence over any provider. Billing other than
        // Google or AppGallery then ends in the Nexway, Kaspersky or unavailable state, so only
        // Google or AppGallery reach the price query.
        if (billingChecker.isLicenseValid) {
            stateRelay.onNext(PurchaseInteractor.State.StateBillingGoogleRenewNexway)
            return
        }
        if (!billingChecker.isGoogleOrAppGallery) {
            if (billingChecker.currentBillingProvider == BillingProvider.Nexway) {
                stateRelay.onNext(PurchaseInteractor.State.StateBillingNexway)
                return
            }
            if (billingChecker.currentBillingProvider == BillingProvider.Kaspersky) {
                stateRelay.onNext(PurchaseInteractor.State.StateBillingKaspersky)
                return
            }
            stateRelay.onNext(PurchaseInteractor.State.StateBillingUnavailable)
            return
        }

        // As in startPurchase, this state does not stop the price loading.
        if ((skuRepository.servicesProviderInteractor as ServicesProviderResolver).resolved.get()) {
            stateRelay.onNext(PurchaseInteractor.State.StateShowRestartDialog)
        }

        // Passing ignoreCache as true forces a new query even when prices are cached.
        if (prices.isNotEmpty() && !ignoreCache) {
            stateRelay.onNext(PurchaseInteractor.State.StateShowPrice)
            return
        }

        // Only subscription products are queried; the product ids come from the store type
        // resolved for the current services provider.
        val productType = ProductType.SUBSCRIPTION
        val provider = skuRepository.servicesProvider
        val skus = SubscriptionProductIds.productIdsFor(SubscriptionProductIds.toPurchaseStoreType(provider), productType)
        val repositoryHolder = skuRepository.billingLazy
        val skuDetails = (repositoryHolder.value as IapRepository).querySkuDetails(productType, skus)
        val purchasesWithFlag = (repositoryHolder.value as IapRepository).queryPurchases(productType, true)
        val purchasesWithoutFlag = (repositoryHolder.value as IapRepository).queryPurchases(productType, false)
        // SKU details, purchase history and current purchases become the SkuData list
        // (DelegatingHandler 29 over the component, as BaseMainActivity's report zips them).
        val zipper = Function3<Any, Any, Any, Any> { details, history, current ->
            DelegatingHandler(skuRepository, 29).apply(details, history, current)
        }
        @Suppress("UNCHECKED_CAST")
        val zipped = Single.zip(skuDetails as Single<Any>, purchasesWithFlag as Single<Any>, purchasesWithoutFlag as Single<Any>, zipper)
        val started = SingleStep(zipped, PurchaserCallback(this, 5), 1)
        val request = started.doFinally(ResetFlagRunnable(this, 2))
        // Unlike the purchase paths, no subscribeOn is set here, so subscription starts on the
        // calling thread.
        request.subscribe(ConsumerSingleObserver<Any>(PurchaserCallback(this, 6), PurchaserCallback(this, 7)))
    }

}
