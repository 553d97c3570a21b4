package unnamed

/**
 * UI event asking for a link warning dialog; the link may be null.
 */
data class ShowLinkWarningDialog(val link: String?) : AuthUiEvent
