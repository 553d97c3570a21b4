package unnamed

/** The click target of the passkey placeholder's how-it-works button (ClickDispatcher kind 15). */
interface PlaceholderActions
