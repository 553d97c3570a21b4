package unnamed

import android.content.Context

/**
 * The Google Play rating: the store's in-app review can be offered only while Google Play services
 * work on the device.
 */
class PlayStoreRateUsPlatform(
    val context: Context,
    private val availability: ServiceAvailability,
) {
    val isReviewAvailable: Boolean
        get() = availability.isGooglePlayServicesAvailable()
}
