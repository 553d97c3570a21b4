package unnamed

/**
 * The instrumental network module's configuration: the string its configurator hands to the
 * native network library in phase 1.
 */
class RevocationChecker(@JvmField val configurationString: String)
