/*
 * Holds the context, clients and providers given to the constructor as public properties. It adds
 * a SharedPreferences file named subscription_prefs, opened in private mode.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.ucp.UcpClient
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

    companion object {
        /**
         * One day is 86,400,000 milliseconds.
         */
        val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
