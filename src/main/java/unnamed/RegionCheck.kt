@file:JvmName("RegionCheck")

package unnamed

/**
 * Set to skip the region detection (CountryCodeUtils.isRussia then answers false); off by default.
 */
@JvmField
var skipRegionCheck = false
