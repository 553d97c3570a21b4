package unnamed

/** Google Play services' advertising id source (ContextAdvertisingIdProvider). */
interface GoogleAdvertisingIdProvider
