/*
 * Builds a value chosen by an integer. The values are view-model factories made from the app
 * component's providers, a callback manager, two remote feature flags, a pixel size, a device-name
 * set with a device check, a regex, or Unit. Both flags come from resolveRedirectUrl: the address
 * a request is redirected to decides the flag.
 */
package unnamed

import android.os.Build
import com.facebook.CallbackManager
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl.CheckResult
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * Produces one of several values, picked by [selector].
 */
class FactoryFunction(
    @JvmField val selector: Int
) : () -> Any?{

    constructor(checker: FeatureRemoteChecker, selector: Int) : this(selector)

    /**
     * Unlisted selectors, such as 1–3 or 10, fall to the else branch and return Unit.
     */
    override fun invoke(): Any? {
        return when(selector){
            0 -> {
                ExportViewModelFactory(
                    repository = (DependencyProvider.main() as AppComponent).exportFileRepositoryProvider.get()
                )
            }
            4 -> {
                CallbackManager.Factory.create()
            }
            5 -> {
                // The query carries the product id and the app version. A redirect target equal to
                // the expected address gives Enabled, any other non-blank target gives Disabled,
                // and a blank or missing one gives Unknown, so a network failure never reads as
                // Disabled.
                val builder = StringBuilder("https://redirect.vendor.example/?target=free_otp")
                builder.append("&act-pid=", "YOUR_PRODUCT_ID")
                builder.append("&act-pv=", AppUtils2.getAppVersion())
                val response = resolveRedirectUrl(builder.toString())
                if (!response.isNullOrBlank()) {
                    if (response == "https://www.vendor.example/on") CheckResult.Enabled else CheckResult.Disabled
                } else {
                    CheckResult.Unknown
                }
            }
            6 -> {
                // Same lookup as selector 5 for a different target, with the same three outcomes.
                val builder = StringBuilder("https://redirect.vendor.example/?target=system_rate_us")
                builder.append("&act-pid=", "YOUR_PRODUCT_ID")
                builder.append("&act-pv=", AppUtils2.getAppVersion())
                val response = resolveRedirectUrl(builder.toString())
                if (!response.isNullOrBlank()) {
                    if (response == "https://www.vendor.example/on") CheckResult.Enabled else CheckResult.Disabled
                } else {
                    CheckResult.Unknown
                }
            }
            7 -> {
                // 24 dp as pixels, narrowed to Int by toInt, which drops any fraction.
                DisplayUtils.dpToPx(24).toInt()
            }
            8 -> {
                setOf("cupid", "psyche", "fuxi", "ziyi", "aristotle", "corot")
            }
            9 -> {
                // Either Build.DEVICE or Build.MODEL matching is enough, but only while the device
                // check is enabled.
                // The device list is selector 8 (SharedTokens.PRIMARY): Xiaomi device names, so
                // the check applies on Xiaomi devices.
                val model = (SharedTokens.PRIMARY as Lazy<*>).value as Set<*>
                // Lazy.value builds the set on first access if nothing has read it before.
                DeviceManufacturerDetector.isXiaomi() && (Build.DEVICE in model || Build.MODEL in model)
            }
            12 -> {
                // Case-insensitive pattern for id-like names. For example, "user_id", "ID" and
                // "id-token" each fit one alternative, while "idea" fits none.
                Regex("^id$|.+[_-]id|id[_-].+", RegexOption.IGNORE_CASE)
            }
            13 -> {
                Unit
            }
            14 -> {
                Unit
            }
            15 -> {
                Analytics.logEvents(FirebaseAppEvents.Error_License_limits_Reached_OK)
                Unit
            }
            16 -> {
                val component = DependencyProvider.main() as AppComponent
                // Each call fetches the three dependencies from the component's providers; the
                // casts throw if a provider returns another type.
                FilePickerViewModelFactory(
                    dataDao = component.entityDaoProvider.get() as DataDao,
                    actionsBus = component.actionsBusProvider.get() as EventBus3,
                    interactor = component.importDocumentInteractorProvider.get() as FileImporter
                )
            }
            28 -> {
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}

/**
 * The address [url] redirects to (the Location header of its first answer), or null when the
 * request fails or is not redirected. Redirects are not followed.
 */
private fun resolveRedirectUrl(url: String): String? = try {
    // Blocks on network I/O. On Android a main-thread call throws NetworkOnMainThreadException,
    // which is not an IOException and is not caught here.
    val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
    try {
        connection.instanceFollowRedirects = false
        // Reading responseCode sends the request and waits for the status line before the Location
        // header is read.
        connection.responseCode
        connection.getHeaderField("Location")
    } finally {
        // Runs even when reading the response throws, releasing the connection before the
        // exception reaches the outer catch.
        connection.disconnect()
    }
} catch (e: java.io.IOException) {
    null
}
