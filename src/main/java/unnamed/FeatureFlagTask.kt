package unnamed

import android.content.SharedPreferences
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl.CheckResult

/**
 * index 0 opens the feature_flags preferences. Any other index queries the flag endpoint and
 * returns a CheckResult.
 */
class FeatureFlagTask(val featureRemoteCheckerImpl: FeatureRemoteCheckerImpl, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> featureRemoteCheckerImpl.context.getSharedPreferences("feature_flags", 0)
            else -> {
                (featureRemoteCheckerImpl.preferences.value as SharedPreferences)
                    .getString(
                        "CRYPTO_INFO_ENABLED_URL_KEY",
                        "https://feature-flags.example/flags/EntitiesCryptoInfoEnabledFeatureFlag"
                    )
                try {
                    val builder = CoreServices.httpClient().newBuilder()
                    builder.retryOnError = false
                    // Retries are off and the timeout is 5000 ms, so a failed check ends quickly.
                    builder.timeout = TimeoutUtils.toTimeoutMillis(5000L)
                    val client = HttpClient(builder)
                    val requestBuilder = MultiRoleHolder(17)
                    requestBuilder.setUrl("https://feature-flags.example/flags/EntitiesCryptoInfoEnabledFeatureFlag")
                    val request = requestBuilder.build()
                    val response = HttpCall(client, request).execute()
                    val responseCode = response.code
                    // A 200 with an empty or missing body is Disabled, as is a 404. Every other
                    // code is Unknown.
                    when (responseCode) {
                        200 -> {
                            // A non-empty body means the flag is on.
                            if ((response.body?.readText() ?: "").length > 0) {
                                CheckResult.Enabled
                            } else {
                                CheckResult.Disabled
                            }
                        }

                        404 -> {
                            CheckResult.Disabled
                        }

                        else -> {
                            CheckResult.Unknown
                        }
                    }
                } catch (ex: Exception) {
                    CheckResult.Unknown
                }
            }
        }
    }
}
