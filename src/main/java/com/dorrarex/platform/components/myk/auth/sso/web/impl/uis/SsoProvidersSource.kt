package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import unnamed.AuthUisService
import unnamed.EmptyMarker3
import unnamed.ErrorState
import unnamed.Logger
import unnamed.ProvidersSuccess
import unnamed.WebSsoSettings

internal class SsoProvidersSource(
    internal val authUisService: AuthUisService,
    private val webSsoSettings: WebSsoSettings,
    context: Context,
) : EmptyMarker3 {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("sso_source", Context.MODE_PRIVATE)
    }

    /**
     * @return providers cached in storage
     */
    fun getCachedProviders(): List<Pair<ProviderType.AccountPortal, Boolean>> = buildList {
        // Only providers with a stored key are returned; absent ones are skipped rather than
        // reported as false.
        ProviderType.AccountPortal.entries.forEach { providerType ->
            if (preferences.contains(providerType.providerName)) {
                add(
                    providerType to preferences.getBoolean(providerType.providerName, false)
                )
            }
        }
    }

    /**
     * This method calls [AuthUisServiceImpl.getAvailableProviders2] from [authUisService] if the cache is outdated.
     *
     * @return cached from storage providers or providers which were requested if the cache is outdated.
     */
    suspend fun requestAvailableProviders(): List<Pair<ProviderType.AccountPortal, Boolean>> {
        // Captured before the request, so the stored timestamp is when the request started, not
        // when it finished.
        val now = System.currentTimeMillis()
        // With no stored timestamp, -1 makes now - timestamp larger than now, so the first call
        // always requests.
        val timestamp = preferences.getLong(CURRENT_TIMESTAMP_KEY, INVALID_TIMESTAMP)
        val isDue = (now - timestamp) >
            webSsoSettings.providersRequestInterval.inWholeMilliseconds

        if (!isDue) {
            Logger.log("Get providers from cache: ${getCachedProviders()}")

            return getCachedProviders()
        } else {
            Logger.log("Request providers")
        }

        val updatedProviders =
            (authUisService as AuthUisServiceImpl).getAvailableProviders().let { result ->
                when (result) {
                    is ProvidersSuccess -> {
                        Logger.log("Request providers succeed, save new value: ${result.providers}")

                        // update timestamp in shared prefs
                        preferences.edit { putLong(CURRENT_TIMESTAMP_KEY, now) }

                        // after the updating process, return a fresh result from providers
                        result.providers
                    }

                    is ErrorState -> {
                        Logger.log("Request providers failed, return empty list")

                        // this line means that in the result will be an empty list because there are no saved providers in shared prefs
                        emptyList()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

        // remove old values, then store the new ones
        preferences.edit {
            // Every known provider key is cleared before writing, so providers missing from the
            // new response don't stay cached. After a failed request nothing is written back, so
            // the cache ends up empty.
            ProviderType.AccountPortal.entries.forEach { remove(it.providerName) }
            updatedProviders.forEach { putBoolean(it.first.providerName, it.second) }
        }

        // Re-reading from storage returns entries in enum order, with one entry per provider name.
        return getCachedProviders()
    }

    private companion object {
        const val CURRENT_TIMESTAMP_KEY = "current_timestamp_key"
        const val INVALID_TIMESTAMP = -1L
    }
}
