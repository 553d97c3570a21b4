package com.dorrarex.passwordmanager.mainscreen.menu

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import unnamed.ScreenAnalytics

/**
 * Log analytics for save pdf menu item click
 */
private object SavePdfAnalytics : () -> Unit {
    /**
     * Takes no arguments and only logs the Save_PDF event.
     */
    override fun invoke() {
        ScreenAnalytics.logEvent(FirebaseAppEvents.Save_PDF)
    }
}
