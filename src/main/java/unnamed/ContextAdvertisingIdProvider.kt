package unnamed

import android.content.Context

/** Holds the context that AdvertisingIdProviderImpl asks Google Play services with. */
class ContextAdvertisingIdProvider(
    @JvmField val context: Context
) : GoogleAdvertisingIdProvider
