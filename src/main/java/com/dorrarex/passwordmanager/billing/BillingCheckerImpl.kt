/*
 * Decides which billing provider the app uses and whether license renewal is offered. A lazy
 * fallback maps the device's services provider to its store; otherwise it uses a configured list
 * index in debug builds or Nexway in release builds. checkBillingAvailable fetches remote config
 * on an IO coroutine. If the fetch succeeds, per-platform keys can switch the store to Nexway and
 * set renewAvailable; if it fails, the fallback is used. currentBillingProvider returns the stored
 * choice, or fills it from the fallback.
 */
package com.dorrarex.passwordmanager.billing

import android.content.Context
import com.dorrarex.passwordmanager.BuildConfig
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BillingChecker
import unnamed.CdnInteractor as CdnApi
import unnamed.ConfigProperties as PropertiesAppConfig
import unnamed.PasswordStorage as ServicesProviderApi
import unnamed.isUsable

class BillingCheckerImpl(
    private val context: Context,
    private val applicationScope: CoroutineScope,
    private val cdnInteractor: CdnApi,
    private val servicesProviderInteractor: ServicesProviderApi,
    private val propertiesAppConfig: PropertiesAppConfig,
    private val licenseManager: LicenseManager
) : BillingChecker {

    companion object {
        private val TAG = BillingCheckerImpl::class.simpleName
        private const val DEFAULT_INDEX = 0
        /**
         * Order matters for the debug index: 0 gives Nexway and 1 gives GooglePlay. An index
         * outside 0..3 throws when the fallback is first evaluated.
         */
        private val billingProviderList = listOf(
            BillingProvider.Nexway,
            BillingProvider.GooglePlay,
            BillingProvider.AppGallery,
            BillingProvider.Allsoft
        )
    }

    private val servicesProvider = lazy {
        // runBlocking suspends nothing; it blocks whichever thread first reads servicesProvider
        // until resolution finishes, which may be the caller of currentBillingProvider.
        runBlocking {
            servicesProviderInteractor.resolveServicesProvider()
        }
    }

    private val billingProviderLazy = lazy {
        when (servicesProvider.value) {
            ServicesProvider.GOOGLE -> BillingProvider.GooglePlay
            ServicesProvider.HUAWEI -> BillingProvider.AppGallery
            else -> null
        } ?: run {
            if (BuildConfig.DEBUG) {
                // A null configured index falls back to DEFAULT_INDEX, which selects Nexway.
                billingProviderList[propertiesAppConfig.getBillingCheckerIndex() ?: DEFAULT_INDEX]
            } else {
                BillingProvider.Nexway
            }
        }
    }
    /**
     * Stays null until the coroutine assigns it or the getter caches the fallback.
     */
    private var billingProvider: BillingProvider? = null
    var renewAvailable = false

    override fun checkBillingAvailable() {
        if (!BuildConfig.isTestMode) {
            applicationScope.launch(Dispatchers.IO) {
                // A non-null exception means the fetch failed, so the remote keys are not
                // consulted and renewAvailable keeps its value.
                val activatedResult = cdnInteractor.fetchAndActivate(false).exceptionOrNull()
                if (activatedResult != null) {
                    billingProvider = billingProviderLazy.value
                } else {
                    billingProvider = when (servicesProvider.value) {
                        ServicesProvider.GOOGLE -> {
                            // Only the exact value "nexway" switches to Nexway; a missing key or
                            // any other value keeps Google Play.
                            if (cdnInteractor.getValue("android_billing_service")
                                    .getOrNull()?.value == "nexway"
                            ) {
                                BillingProvider.Nexway
                            } else {
                                BillingProvider.GooglePlay
                            }
                        }
                        ServicesProvider.HUAWEI -> {
                            if (cdnInteractor.getValue("android_billing_service_hms")
                                    .getOrNull()?.value == "nexway"
                            ) {
                                BillingProvider.Nexway
                            } else {
                                BillingProvider.AppGallery
                            }
                        }
                        else -> BillingProvider.Nexway
                    }

                    // Set only after a successful fetch; a missing key or any other value gives
                    // false.
                    renewAvailable =
                        cdnInteractor.getValue("google_renew_nexway").getOrNull()?.value == "renew_available"
                }
            }
        }
    }

    /**
     * A read before the coroutine finishes caches the fallback; a later coroutine assignment then
     * replaces it.
     */
    override val currentBillingProvider: BillingProvider
        get() = billingProvider ?: billingProviderLazy.value.also { billingProvider = it }

    override val isGoogleOrAppGallery: Boolean
        get() = currentBillingProvider == BillingProvider.GooglePlay || currentBillingProvider == BillingProvider.AppGallery

    override val isLicenseValid: Boolean
        get() {
            // When renewal is unavailable, the license is reported invalid without querying
            // licenseManager.
            return if (!renewAvailable) {
                false
            } else {
                licenseManager.nativeGetLicenseInfo().isUsable()
            }
        }

}
