/*
 * BaseStore for LicensingCoreConfiguration values; it adds no members of its own.
 */
package unnamed

class LicensingCoreConfigurationHolder : BaseStore<LicensingCoreConfiguration>()
