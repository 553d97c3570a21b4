package unnamed

/** The store rating entries of the promo settings group (SettingsEditor slots 23 and 24). */
object PromoSettings {
    /**
     * Records the rating just made for this version now: the store prompt is not offered again
     * for the same version for five days, and a new version is asked at once
     * (BaseKpmApplication.showPromo reads both slots).
     */
    @JvmStatic
    fun retryRateUs() {
        val settings = SettingsStorage.begin()
        settings.set(23, AppUtils2.getAppVersion())
        settings.set(24, System.currentTimeMillis())
        settings.commit()
    }
}
