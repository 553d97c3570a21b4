package unnamed

/**
 * Marks a screen that can be attached to the app's component graph (QrScannerActivity); an
 * Availability check (CallbackAdapter) accepts only such a target. It declares no members.
 */
interface Attachable
