package unnamed

/**
 * A listener for taps on the welcome screen's bottom text. GdprWelcomeScreenView accepts one and
 * ignores it (its links report through the spannable listener), so it declares no callback.
 */
interface BottomTextClickListener
