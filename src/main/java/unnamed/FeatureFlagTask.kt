/*
 * Runs one of two feature-flag jobs chosen by index. Index 0 opens the feature_flags
 * SharedPreferences, and any other index queries a remote flag endpoint and maps the answer to a
 * CheckResult. The URL is read from the preferences held by featureRemoteCheckerImpl, with a
 * built-in address as the fallback. The request is a blocking execute call, so this branch must
 * run off the main thread.
 */
package unnamed

import android.content.SharedPreferences
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl.CheckResult
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class FeatureFlagTask(val featureRemoteCheckerImpl: FeatureRemoteCheckerImpl, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> featureRemoteCheckerImpl.context.getSharedPreferences("feature_flags", 0)
            else -> {
                val url = (featureRemoteCheckerImpl.preferences.value as SharedPreferences)
                    .getString(
                        "CRYPTO_INFO_ENABLED_URL_KEY",
                        "https://feature-flags.example/flags/EntitiesCryptoInfoEnabledFeatureFlag"
                    )
                try {
                    val builder = OkHttpClient().newBuilder()
                    // Disabling retries and capping the whole call at 5 seconds keep a failing
                    // check short.
                    builder.retryOnConnectionFailure(false)
                    builder.callTimeout(5000L, TimeUnit.MILLISECONDS)
                    val client = builder.build()
                    val request = Request.Builder().url(url!!).build()
                    // use closes the response once the result is chosen.
                    client.newCall(request).execute().use { response ->
                    val responseCode = response.code
                    // A 200 with a non-empty body is Enabled and a 200 with an empty body is
                    // Disabled; a 404 is Disabled, and any other status is Unknown.
                    when (responseCode) {
                        200 -> {
                            // A non-empty body means the flag is on.
                            if ((response.body?.string() ?: "").length > 0) {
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
                    }
                } catch (ex: Exception) {
                    // Any exception, including timeouts, network failures or a missing URL failing
                    // the !! check, yields Unknown instead of propagating.
                    CheckResult.Unknown
                }
            }
        }
    }
}
