/*
 * Stateless helpers for screens and services: they style a text view with a monospace font, check
 * the app's accessibility service in secure settings, decide whether the app may run in the
 * background, test autofill support, classify native network results and field types, and check
 * storage room. The accessibility check reads the service name from AccessibilityController and
 * runs two settings lookups, and both must pass. The background checks fetch the permissions
 * holder from DependencyProvider's main component on each call, so that component must exist
 * first. No state is kept between calls.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.dorrarex.passwordmanager.drawoverlays.facade.`DrawOverlaysFacade$WindowManagerType` as WindowManagerType
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.platformspecific.autostart.`IAutoStartManager$AutoStartState` as AutoStartState
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.Permission
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.State
import com.dorrarex.passwordmanager.shared.R
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * The app's helpers: the monospace font, the accessibility service's state in the settings,
 * background start, connection errors, password fields and storage room. R8's merged copies of
 * library helpers (ZXing's GS1 identifier parser, reflection type names, protobuf byte escaping,
 * float rounding, the RuStore service lookup, a store cache, PdfBox's resource and glyph names,
 * Kotlin type names) are dropped.
 */
object HelperUtils {
    const val ZERO = 0

    /**
     * Applies the Kaspersky monospace font and turns off ligatures and contextual alternates.
     */
    @JvmStatic
    fun applyMonoFont(view: TextView) {
        val font = ResourcesCompat.getFont(view.context, R.font.kaspersky_sans_mono_regular)
        view.typeface = font
        // Turning off ligatures and contextual alternates keeps each character drawn on its own,
        // so a pair such as "fi" or "->" is never merged into one glyph.
        view.fontFeatureSettings = "'liga' 0, 'calt' 0"
    }

    /**
     * Return if the given service is enabled in the list of accessibility services AND
     * if the service is enabled in the accessibility settings.
     *
     * @param context the current context
     * @return boolean true if the accessibility for the associated service class
     * is enabled.
     */
    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context): Boolean {

        // Both checks below get this same name, and each of them must match a whole entry of the
        // settings list.
        val accessibilityServicePackageName = AccessibilityController.getInstance(context).servicePackageName

        val servicesList = isServiceInEnabledList(context, accessibilityServicePackageName)
        val settingsOn = isServiceEnabledInSettings(context, accessibilityServicePackageName)
        Logger.debug("isAccessibilityEnabled  " + accessibilityServicePackageName)
        Logger.debug("isAccessibilityEnabled  $servicesList $settingsOn")
        // False unless both lookups found the name, so a missing setting or a switched-off
        // accessibility flag gives false.
        return servicesList && settingsOn
    }

    @JvmStatic
    fun isServiceInEnabledList(context: Context, serviceName: String): Boolean {
        val enabledServices = ArrayList<String>()
        // Stays 0 when the setting is missing, which skips reading the list and returns false.
        var accessibilityEnabled = 0
        try {

            accessibilityEnabled = Settings.Secure.getInt(context.applicationContext.contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            Logger.debug("Error finding setting, default accessibility to not found: "
                    + e.message)
        }

        // The enabled-services setting holds flattened component names joined by ':', so
        // "a.b/.S:c.d/.T" gives the two entries "a.b/.S" and "c.d/.T".
        val colonSplitter = TextUtils.SimpleStringSplitter(':')

        if (accessibilityEnabled == 1) {
            // Read list of services
            val settingValue = Settings.Secure.getString(context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentNameString = colonSplitter.next()
                    enabledServices.add(componentNameString)
                }
            }
        }

        for (enabledService in enabledServices) {
            // Case-insensitive whole-entry match, so a bare package prefix of an entry does not
            // count.
            if (enabledService.equals(serviceName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isServiceEnabledInSettings(context: Context, serviceName: String): Boolean {
        Logger.debug("isAccessibilitySettingsOn $serviceName")
        var accessibilityEnabled = 0
        try {

            accessibilityEnabled = Settings.Secure.getInt(context.applicationContext.contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            Logger.debug("Error finding setting, default accessibility to not found: "
                    + e.message)
        }

        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        Logger.debug("isAccessibilitySettingsOn accessibilityEnabled=$accessibilityEnabled")
        if (accessibilityEnabled == 1) {
            // Read list of services
            val settingValue = Settings.Secure.getString(context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentNameString = colonSplitter.next()
                    // Unlike the list-based check, this returns on the first match without
                    // collecting the entries.
                    if (componentNameString.equals(serviceName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun canRunInBackground(): Boolean {
        val appComponent = DependencyProvider.main() as AppComponent
        // The !! throws if no handler is registered for the MAIN window type.
        val overlayAllowed = (appComponent.permissionsProvider.get() as PermissionsHolder).overlaysHolder
                .handlers[WindowManagerType.MAIN]!!.isHandled()

        // Overlay handling and a background-start state other than DENY must both hold before
        // auto-start is looked at.
        if (overlayAllowed && HelperUtils.hasStartInBackgroundPermission()) {
            val autoStartManager =
                ((DependencyProvider.main() as AppComponent).permissionsProvider.get() as PermissionsHolder).autoStartController

            // Either an allowed state or a disabled manager is enough, since a disabled manager
            // does not block.
            if (autoStartManager.state == AutoStartState.ALLOW
                    || !autoStartManager.isEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * The platform autofill framework is there: Android 8.0 or later with autofill supported on the
     * device.
     */
    @JvmStatic
    fun isAutofillAvailable(): Boolean {
        // AutofillManager exists only from API 26, so older devices return false before the class
        // is referenced.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return false
        val context = (DependencyProvider.main() as AppComponent).context
        // getSystemService may give null, and comparing with true maps that null to false.
        return context.getSystemService(android.view.autofill.AutofillManager::class.java)?.isAutofillSupported == true
    }

    /**
     * Any state other than DENY counts as permitted.
     */
    @JvmStatic
    fun hasStartInBackgroundPermission() =
        ((DependencyProvider.main() as AppComponent).permissionsProvider.get() as PermissionsHolder)
            .otherPermissions.getPermissionState(Permission.START_IN_BACKGROUND) != State.DENY

    /**
     * Only these six network-level codes count; every other ResultNative, success included, gives
     * false.
     */
    @JvmStatic
    fun isConnectionError(it: ResultNative): Boolean =
        it == ResultNative.HttpClientCouldntResolveHost
                || it == ResultNative.HttpClientCouldntConnect
                || it == ResultNative.RequestFailure
                || it == ResultNative.ConnectionClosed
                || it == ResultNative.HttpClientCouldntResolveProxy
                || it == ResultNative.Timeout

    @JvmStatic
    fun isPasswordField(it: String?): Boolean {
        // Null, empty and "IGNORED_FIELD" are rejected first; the later exact, case-sensitive
        // check accepts only "password" and "passwordAuto".
        val nonEmptyIt = it.takeUnless { it == null || it.isEmpty() || it == "IGNORED_FIELD" }
        return nonEmptyIt != null && (nonEmptyIt == "password" || nonEmptyIt == "passwordAuto")
    }

    @JvmStatic
    fun hasEnoughSpace(
        storageInfo: StorageInfo,
        contentLength: Long,
        documentType: DocumentType
    ): Boolean {
        // Allowance added on top of maxCapacity, so used space may go over the quota by up to this
        // many bytes.
        val compressionPenalty = when (documentType) {
            DocumentType.Generic -> 20 * 1024 * 1024
            DocumentType.Pdf -> 20 * 1024 * 1024
            DocumentType.Image -> 6 * 1024 * 1024
        }

        // Example: 95 MiB used, 100 MiB cap and a 10 MiB image give 105 ≤ 106, so true, while a 12
        // MiB image gives 107 > 106, so false, and a 24 MiB PDF gives 119 ≤ 120, so true.
        return storageInfo.totalUsedSpace + contentLength <= storageInfo.maxCapacity + compressionPenalty
    }
}
