/*
 * Picks the services provider by reading a stored provider id and keeping it while the
 * availability checks still accept it. Otherwise it chooses the first available provider, saves
 * its id and emits it on a change stream.
 */
package unnamed

import android.content.SharedPreferences
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import java.util.concurrent.atomic.AtomicBoolean

class ServicesProviderResolver internal constructor(
    private val servicesProviderRepository: ServicesProviderDataHolder,
    private val serviceAvailability: ServiceAvailability,
    private val schedulersProvider: ThreadPools
) : PasswordStorage {
    var servicesProvider: ServicesProvider? = null
    /**
     * Only providers chosen by the fallback path are emitted here; a still-valid stored provider
     * is returned silently.
     */
    private val providerChanges = StateSubject<ServicesProvider>()
    // Set once a real provider replaces another one (ActionDispatcher kind 0).
    internal val resolved = AtomicBoolean(false)
    override fun resolveServicesProvider(): ServicesProvider {
        val storedPrefs: SharedPreferences = servicesProviderRepository.preferences.prefs
        val storedId = storedPrefs.getInt("PREFERRED_PROVIDER_KEY", ServicesProvider.NOT_SET.id)
        // Ids missing from the map resolve to NOT_SET, the same as when no id was stored.
        val localProvider = ServicesProvider.map[storedId] ?: ServicesProvider.NOT_SET
        // Branches follow the declaration order of ServicesProvider.
        val validLocalProvider = when (localProvider.ordinal) {
            // Ordinals 0 and 1 always force re-resolution, while ordinal 2 is accepted without any
            // availability check.
            0, 1 -> false
            2 -> true
            3 -> serviceAvailability.isGooglePlayServicesAvailable()
            4 -> serviceAvailability.isHuaweiNoticeAvailable()
            else -> throw NoWhenBranchMatchedException()
        }
        if (!validLocalProvider) {
            val provider =
                if (serviceAvailability.isGooglePlayServicesAvailable()) ServicesProvider.GOOGLE
                else if (serviceAvailability.isHuaweiNoticeAvailable()) ServicesProvider.HUAWEI
                else ServicesProvider.NOTHING_AVAILABLE
            val prefs: SharedPreferences = servicesProviderRepository.preferences.prefs
            val editor = prefs.edit()
            editor.putInt("PREFERRED_PROVIDER_KEY", provider.id)
            // apply persists asynchronously, so the disk write may finish after this method
            // returns.
            editor.apply()
            providerChanges.onNext(provider)
            return provider
        }
        return localProvider
    }
}
