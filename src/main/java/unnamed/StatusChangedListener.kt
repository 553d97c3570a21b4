package unnamed

/**
 * A change of the licensing status, as LicensingProviderImpl passes it on.
 */
interface StatusChangedListener
