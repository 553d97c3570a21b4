package unnamed

/**
 * What the login password history rows report to (LoginPasswordHistoryDialog implements it; the
 * row adapter holds the dialog itself).
 */
interface LoginHistoryListener {
    /** A row's reveal icon was tapped: the row shows its password again in the new input type. */
    fun loadSuggestedPassword(binding: LoginHistoryItemBinding, item: HistoryItem)
}
