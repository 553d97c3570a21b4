package unnamed

/**
 * The autofill disclaimer screen as its presenter sees it.
 */
interface DisclaimerView
