package unnamed

/**
 * An intent of the licenses screen about the license the user picked: activate it, open the
 * agreement for it, or contact technical support about it.
 */
interface LicenseSelection
