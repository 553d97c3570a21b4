package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.SingleEmitter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DeviceDataCollector(
    val applicationContext: Context,
    val ucpClient: UcpClient,
    val billingRepository: ServicesProviderComponent,
    val advertisingIdProvider: AdvertisingIdProvider,
    val analyticsController: AnalyticsInitializer,
    val marketingAgreementChecker: MarketingAgreementManager,
    val hardwareIdProvider: HardwareIdProvider,
) : DeviceDataProvider {

    init {
        DeviceDataCollector::class.simpleName
    }

    /**
     * Computed on first access, then cached for this collector's lifetime (DispatchingFunction02's
     * case above 28: the subscription preferences).
     */
    val preferences = lazy { applicationContext.getSharedPreferences("subscription_prefs", 0) }

    /**
     * Reports a store purchase to the account server (UcpClient.reportPurchase). The request waits
     * in the client's purchaseReportListeners until the server answers: onPurchaseReported hands
     * every waiting request the PurchaseReportResult through its emitter, and on success records
     * the SKU and the time in [preferences].
     */
    fun reportPurchase(store: String, purchase: PurchaseDetails, emitter: SingleEmitter<Any?>) {
        ucpClient.purchaseReportListeners.add(SettingsBundle(this, purchase, emitter))
        val packageInfo = JSONObject()
        packageInfo.put("store", store)
        packageInfo.put("packageName", applicationContext.packageName)
        ucpClient.reportPurchase(
            purchase.json,
            purchase.sku,
            purchase.orderId,
            purchase.purchaseToken,
            advertisingIdProvider.advertisingId,
            "",
            packageInfo.toString()
        )
    }

    companion object {
        // 86,400,000 ms.
        val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
