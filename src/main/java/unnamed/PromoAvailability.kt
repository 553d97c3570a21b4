package unnamed

import com.dorrarex.passwordmanager.domain.config.FeatureFlags

/**
 * Whether the free-mode sale offer (the sale screen MainActivity offers once the vault holds 7
 * entries) is off: it is while the remote flag hides the sale screen.
 */
class PromoAvailability(private val abTestingManager: RemoteConfigFeatures) {
    val isDisabled: Boolean
        get() = abTestingManager.isFeatureEnabled(FeatureFlags.FRW_SALESCREEN_HIDE_5971327)
}
