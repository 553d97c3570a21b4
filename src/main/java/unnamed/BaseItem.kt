package unnamed

/**
 * A state pushed to the OTP screen's subjects: generated codes, an imported content URI, or one of
 * the placeholder states.
 */
abstract class BaseItem
