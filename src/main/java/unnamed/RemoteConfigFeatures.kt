/*
 * Decides whether a named feature is on by combining a local per-feature property with a Firebase
 * Remote Config string. The Remote Config instance is created lazily by ensureRemoteConfig, which
 * runs at construction and again on every check. It is only created once the "firebase.enabled"
 * flag and app setting 42 both allow it, and until then every check returns false. On creation it
 * gets a twelve-hour minimum fetch interval and in-app defaults from an XML resource.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import java.util.concurrent.TimeUnit

class RemoteConfigFeatures(
    @JvmField val configFlags: ConfigProperties,
    @JvmField val context: Context,
    @JvmField val featureFlags: FeatureFlagsProperties,
    @JvmField val threadPools: ThreadPools
) {
    /**
     * Stays null until both gates pass; it is never reset, so later calls skip the gates.
     */
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
    init {
        ensureRemoteConfig()
    }
    fun ensureRemoteConfig(): Boolean {
        if (remoteConfig == null) {
            if (!configFlags.readFlag("firebase.enabled")) {
                return false
            }
            // Setting 42 is the marketing consent (MarketingAgreementManager).
            if (!AppSettings2.getBoolean(42)) {
                return false
            }
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS).build()
            remoteConfig!!.setConfigSettingsAsync(configSettings)
            remoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
        }
        return true
    }
    fun isFeatureEnabled(featureFlag: FeatureFlags): Boolean {
        val keyDef: String? = featureFlags.features.getProperty(featureFlag.key)
        // The local property must read "true" in any case before Firebase is consulted; a missing
        // property counts as false.
        if ((keyDef?.toBoolean() ?: false) && ensureRemoteConfig()) {
            val key = featureFlag.key
            val result = remoteConfig!!.getString(key)
            // Only "true", "yes" or "on", ignoring case, enable the feature; for example "Yes"
            // gives true, while "1" or an empty string give false.
            if (!TextUtils.isEmpty(result)) {
                if (("true").equals(result, true)
                    || ("yes").equals(result, true)
                    || ("on").equals(result, true)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmField
        val FETCH_INTERVAL_SECONDS: Long = TimeUnit.HOURS.toSeconds(12)
        @JvmField
        val ONE_MINUTE_SECONDS: Long = 60
    }
}
