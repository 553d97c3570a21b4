package unnamed

import android.content.Context
import android.os.Build
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse

import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.filterNonPopupContexts
import com.dorrarex.passwordmanager.autofill.impl.internal.util.ExceptionKeywordsProvider
import com.dorrarex.passwordmanager.autofill.impl.internal.util.ForbiddenKeywordsProvider
import com.dorrarex.passwordmanager.shared.utils.containsAny

import java.util.concurrent.TimeUnit

internal class AutofillRequestHandler(
    val appContext: Context,
    val logger: AutofillLogger,
    private val verifier: PackageVerifier
) {

    /**
     * 24 hours, which is 86,400,000 ms, passed to disableAutofill.
     */
    private val timeoutMillis = TimeUnit.HOURS.toMillis(24)
    /** Words of activity names whose windows the fill skips (search, chat, ...). */
    val ignoredWords: List<String> by lazy { ForbiddenKeywordsProvider(this)().toList() }

    /** Words of activity names whose windows are filled all the same (login, ...). */
    val allowedNames: List<String> by lazy { ExceptionKeywordsProvider(this)().toList() }

    private val ignoredPackages: Set<String> =
        setOf("launcher", "dialer", "deskclock")

    private val systemPackages: Set<String> = setOf(
        "android",
        "com.android",
        "com.android.deskclock",
        "com.android.calendar",
        "com.android.captiveportallogin",
        "com.android.contacts",
        "com.android.email",
        "com.android.htmlviewer",
        "com.android.launcher",
        "com.android.launcher2",
        "com.android.launcher3",
        "com.android.mms",
        "com.android.settings",
        "com.android.settings.intelligence",
        "com.android.systemui",
        "com.android.vending",
        "com.google.android.dialer",
        "com.google.android.deskclock",
        "com.google.android.apps.docs",
        "com.google.android.apps.messaging",
        "com.google.android.apps.recorder",
        "com.google.android.apps.nexuslauncher",
        "com.lenovo.launcher",
        "com.lge.email",
        "com.miui.home",
        "com.oneplus.applocker",
        "com.samsung.android.applock",
        "com.samsung.android.dialer",
        "com.samsung.android.email.provider",
        "com.samsung.android.app.galaxyfinder",
        "com.sec.android.app.clockpackage",
        "com.sec.android.app.billing",
        "com.sec.android.app.myfiles"
    )

    fun onFillRequest(request: FillRequest, callback: FillCallback): Boolean {
        // With no non-popup context, or no structure, the callback gets a null response and the
        // request still counts as handled.
        val fillContext = request.filterNonPopupContexts().lastOrNull()
        val structure = fillContext?.structure
        if (structure == null) {
            // An exception from the callback is swallowed so the method still returns true.
            runCatching { callback.onSuccess(null) }
            return true
        }
        // The package of the last non-popup context decides the outcome, so earlier contexts in
        // the request never affect it.
        val packageName: String = structure.activityComponent.packageName

        // Returning true means this request has been answered here; false leaves it to the caller.
        // The verifier must be a PackageVerifierImpl or the cast throws.
        when {
            (verifier as PackageVerifierImpl).isTrustedPackage(packageName)
                || systemPackages.contains(packageName)
                || packageName.containsAny(ignoredPackages) -> {
                logger.ensureLogUtil()
                // On API 28+ autofill is turned off for this app for the given duration.
                val response: FillResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // disableAutofill exists only from API 28. Below that a null response just
                    // offers no suggestions, and autofill stays on.
                    FillResponse.Builder().disableAutofill(timeoutMillis).build()
                } else {
                    null
                }
                runCatching { callback.onSuccess(response) }
                return true
            }

            else -> {
                return false
            }
        }
    }

}
