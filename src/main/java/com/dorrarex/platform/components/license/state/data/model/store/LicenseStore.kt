package com.dorrarex.platform.components.license.state.data.model.store

/**
 * Declaration order fixes the ordinals; NONE stays first for licenses with no known store.
 */
enum class LicenseStore {

    /**
     * Not from store or store is unknown.
     */
    NONE,

    /**
     * License is from Huawei App Gallery.
     */
    APP_GALLERY,

    /**
     * License is from Google Play / RuStore.
     */
    GOOGLE_PLAY;

    companion object {
        private const val HUAWEI_PARTNER_ID = 4105
        /**
         * Two partner IDs, GOOGLE and GOOGLE_EU, both sit beside the GOOGLE_PLAY store.
         */
        private const val GOOGLE_PARTNER_ID = 3206
        private const val GOOGLE_EU_PARTNER_ID = 3270
    }
}
