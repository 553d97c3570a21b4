/*
 * Decides once, at construction, whether the banner sync test is on, and seeds a BehaviorSubject
 * with that value so each subscriber first receives it.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.subjects.BehaviorSubject

class BannerSyncInitializer(ucpClient: UcpClient, abTestingManager: RemoteConfigFeatures) {
    val bannerState: BehaviorSubject<Boolean>

    init {
        val testOn: Boolean
        if (!ucpClient.isRegistered) {
            val preferences = PreferencesProvider.getEditor()
            val count = preferences.get(18) as Int
            preferences.close()
            // With a stored count of 1 and the flag enabled this gives true; a count of 2 gives
            // false without querying the flag.
            testOn = count < 2 && abTestingManager.isFeatureEnabled(FeatureFlags.TEST_4483329_BANNER_SYNC)
        } else {
            testOn = false
        }
        bannerState = BehaviorSubject.createDefault(testOn)
    }
}
