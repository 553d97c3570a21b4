package unnamed

/**
 * A change the licence-selection executor dispatches to its reducer.
 */
interface LicenseSelectionMessage
