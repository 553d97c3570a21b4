package unnamed

import com.dorrarex.passwordmanager.promo.usecase.rateus.RateUsType

/**
 * Which rating prompt the app offers: [preferredType] is worked out once, on first use, by the
 * given provider (the store the app came from and what it offers), and no prompt is offered when
 * none is left.
 */
class RateUsManager(typeProvider: () -> RateUsType) {
    val preferredType: Lazy<RateUsType> = lazy(typeProvider)

    fun isEnabled(): Boolean = preferredType.value != RateUsType.NONE

    companion object {
        /**
         * The prompt stays allowed until it is turned off (state 0 in slot 0 of the promo
         * settings); it is allowed again once the app's version differs from the one recorded
         * when it was turned off (slot 1).
         */
        @JvmStatic
        fun isRateUsAllowed(settings: SettingsGroup): Boolean =
            settings.get(0) as Int != 0 || settings.get(1) != AppVersion.current()
    }
}
