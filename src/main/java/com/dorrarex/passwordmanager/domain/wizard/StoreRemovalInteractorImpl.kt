/*
 * Decides once, on construction, whether the store-removal banner should show, and publishes the
 * answer through a BehaviorSubject so that late observers still get the last value. A job on the
 * application scope runs on the IO dispatcher and fetches remote config values only when the
 * services provider is GOOGLE. Every other provider, a failed fetch or a missing value publishes
 * false. openAppRemovalInstructions sets the "dialog shown" preference flag, and the init job
 * clears that same flag whenever the banner is not to show.
 */
package com.dorrarex.passwordmanager.domain.wizard

import android.content.Context
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import io.reactivex.subjects.BehaviorSubject as BooleanSubject
import unnamed.FetchCompleted
import unnamed.FetchSkipped
import unnamed.PasswordStorage
import unnamed.StoreRemovalInteractor
import unnamed.CdnInteractor as WizardNavigator
import unnamed.WizardState
import unnamed.UrlOpener

class StoreRemovalInteractorImpl(
    private val context: Context,
    private val applicationScope: CoroutineScope,
    private val servicesProviderInteractor: PasswordStorage,
    val wizardConfig: WizardState,
    private val cdnInteractor: WizardNavigator
) : StoreRemovalInteractor {

    private val _removalSubject = BooleanSubject.create<Boolean>()

    /** Whether the store-removal banner must show; NavListFragment observes it. */
    val removalSubject: BooleanSubject<Boolean>
        get() = _removalSubject

    init {
        applicationScope.launch(Dispatchers.IO) {
            // The when is used as a value, so it must cover every ServicesProvider; providers
            // without remote config publish false and end the job early.
            val fetchCdnResult = when (servicesProviderInteractor.resolveServicesProvider()) {
                ServicesProvider.NOT_SET, ServicesProvider.NOTHING_AVAILABLE, ServicesProvider.FORCE_NOTHING_AVAILABLE, ServicesProvider.HUAWEI -> {
                    _removalSubject.onNext(false)
                    return@launch
                }

                ServicesProvider.GOOGLE -> cdnInteractor.fetchAndActivate(false)
            }
            // Fetch errors arrive inside the Result rather than as exceptions, so a failure hides
            // the banner.
            if (fetchCdnResult.isFailure) {
                _removalSubject.onNext(false)
                return@launch
            }

            when (fetchCdnResult.getOrThrow()) {
                // A skipped fetch (one done within the interval, as the app's start does) leaves
                // the fetched values in force: both read them.
                FetchSkipped, FetchCompleted -> {
                    val cdnValueResult = cdnInteractor.getValue("gplay_issue_banner").getOrNull()
                    if (cdnValueResult != null) {
                        // Only the exact value "visible" shows the banner; any other string counts
                        // as not shown.
                        val mustShow = cdnValueResult.value == "visible"
                        val mustHide = cdnValueResult.value == "hidden"
                        // Clear the "dialog shown" flag while the banner is not visible
                        if (!mustShow && wizardConfig.prefs.getBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", false)) {
                            wizardConfig.prefs.edit().putBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", false).apply()
                        }
                        _removalSubject.onNext(mustShow)
                    } else {
                        _removalSubject.onNext(false)
                    }
                }
            }
        }
    }

    override fun openAppRemovalInstructions() {
        // The flag stays true until a later init run finds the banner no longer visible and resets
        // it.
        wizardConfig.prefs.edit().putBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", true).apply()
        // The language parameter comes from a string resource, so it follows the resources of the
        // given context.
        val url = buildString {
            append("https://redirect.vendor.example/?target=gplay_issue_banner")
            append("&act-local=").append(context.getString(R.string.language))
            append("&act-pid=").append("PRODUCT_ID")
            append("&act-pv=").append(AppUtils2.getAppVersion())
            append("&act-os=android")
        }
        UrlOpener(context).openUrl(url)
    }
}
