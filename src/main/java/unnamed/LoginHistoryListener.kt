package unnamed

/**
 * What the login password history rows report to (LoginPasswordHistoryDialog implements it; the
 * row adapter holds the dialog itself).
 */
interface LoginHistoryListener
