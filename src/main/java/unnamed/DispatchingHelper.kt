/*
 * Holds a launchable settings element plus static helpers. The instance only ever starts
 * LauncherIntent.LAUNCH_INTENT for a result. The companion object keeps no state of its own. It
 * offers a flag check built from the app component, a stored preference and an app setting. It
 * also maps native connection status and reason enums to domain types, with toConnectionStatus
 * relying on toChangeReason for every branch. Finally, it serialises an analytics event to JSON
 * and turns native account info into an AccountStatus.
 */
package unnamed

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountStatusInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import kotlinx.datetime.Instant
import org.json.JSONException
import org.json.JSONObject

/**
 * The value passed to the constructor picks the variant; isEnabled() is the same for every value.
 * R8's merged copies of library lambdas (RxJava's equality test, Play services' unregister
 * continuation and measurement flags, Play Core's split-install loaders, Guava's SHA-256 digest,
 * Glide's Uri/URL model loaders) are dropped. As the accessibility settings opener (kind 15,
 * AccessibilityStateTracker) it starts the launcher intent.
 */
class DispatchingHelper(
    val value: Int,
) : StateElement, ResourceChecker {

    /**
     * The argument is ignored, so every instance built this way gets value 17.
     */
    constructor(jobRepeatIntervalRepository: SplitClassLoaderInstaller) : this(value = 17)

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * requestCode is passed through unchanged, so the activity receives the result under the same
     * code.
     */
    override fun launch(activity: BaseAppCompatActivity, requestCode: Int) {
        activity.startActivityForResult(LauncherIntent.LAUNCH_INTENT, requestCode)
    }

    companion object {
        fun isPremiumGated(): Boolean {
            // A null component skips the check and the method returns false.
            val component = DependencyProvider.main() as AppComponent?
            if (component != null && !component.serviceSelector.isSelected()) {
                val preferences = PreferencesProvider.getInstance()
                val isEnabled = preferences.get(11) as Boolean
                // The preferences instance is released straight after the one read, before the
                // result is decided, so neither return path needs its own release.
                preferences.release()
                // The result is true only when stored flag 11 is false and setting 54 is true:
                // false and true gives true, while true and true gives false.
                if (!isEnabled && AppSettings2.getBoolean(54)) {
                    return true
                }
            }
            return false
        }

        /**
         * This is a one-to-one, name-for-name mapping, and as an exhaustive when over an enum it
         * stops compiling if a native constant is added without a branch here.
         */
        fun toChangeReason(reason: MykConnectionStatusChangeReasonNative): MykConnectionStatusChangeReason {
            return when (reason) {
                MykConnectionStatusChangeReasonNative.IssuedByUser -> {
                    MykConnectionStatusChangeReason.IssuedByUser
                }
                MykConnectionStatusChangeReasonNative.IssuedByLogic -> {
                    MykConnectionStatusChangeReason.IssuedByLogic
                }
                MykConnectionStatusChangeReasonNative.IssuedByServer -> {
                    MykConnectionStatusChangeReason.IssuedByServer
                }
                MykConnectionStatusChangeReasonNative.NetworkError -> {
                    MykConnectionStatusChangeReason.NetworkError
                }
            }
        }

        /**
         * Each native status selects its own wrapper class, while the reason is mapped the same
         * way in every branch; for example, Connected with NetworkError yields
         * RegistrationCompletedStatus(NetworkError).
         */
        fun toConnectionStatus(
            status: MykConnectionStatusNative,
            reason: MykConnectionStatusChangeReasonNative
        ): MykConnectionStatus {
            return when (status) {
                MykConnectionStatusNative.Registering -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeReasonEvent(
                        r
                    )
                }
                MykConnectionStatusNative.Registered -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeEvent2(
                        r
                    )
                }
                MykConnectionStatusNative.Connecting -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeEvent(
                        r
                    )
                }
                MykConnectionStatusNative.Connected -> {
                    val r = toChangeReason(reason)
                    RegistrationCompletedStatus(
                        r
                    )
                }
                MykConnectionStatusNative.Unregistered -> {
                    val r = toChangeReason(reason)
                    RegistrationFailedStatus(
                        r
                    )
                }
                MykConnectionStatusNative.Unregistering -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChange(
                        r
                    )
                }
            }
        }

        /**
         * JSONObject.put with a null value removes the key. A null entry in model.eventData is
         * therefore left out of "data", and a null time leaves out "time".
         */
        @Throws(JSONException::class)
        fun toJson(model: AnalyticsEvent4): String {
            val json = JSONObject()
            json.put("name", model.eventName)

            val dataJson = JSONObject()
            // Every eventData entry is copied under its own key into the nested "data" object.
            for ((key, value) in model.eventData) {
                dataJson.put(key, value)
            }
            json.put("data", dataJson)

            json.put("time", model.eventTimestamp)

            return json.toString(0)
        }

        fun toAccountStatus(masin: MykAccountStatusInfoNative): AccountStatus {
            // Only activationStatus 1 counts as activated, and activated accounts carry no
            // expiration.
            val isActivated = masin.activationStatus == 1

            val expiration =
                if (masin.activationStatus == 1) {
                    null
                } else {
                    // Any other status, for example 0 with expiryTime 1000, gives false with an
                    // Instant 1000 ms after the epoch; fromEpochMilliseconds clamps out-of-range
                    // values to the Instant limits.
                    Instant.fromEpochMilliseconds(masin.expiryTime)
                }

            return AccountStatus(
                isActivated,
                expiration
            )
        }
    }
}
