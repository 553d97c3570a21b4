package com.dorrarex.uikit2.components.whatsnew

/**
 * Dismiss type for What's New dialog.
 */
internal enum class WhatsNewDismissType {
    /**
     * Closed before the last page was shown.
     */
    Skipped,
    /**
     * Closed after the last page was shown.
     */
    Finished
}
