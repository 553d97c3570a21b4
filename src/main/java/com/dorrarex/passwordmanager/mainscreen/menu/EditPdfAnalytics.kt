package com.dorrarex.passwordmanager.mainscreen.menu

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import unnamed.ScreenAnalytics

/**
 * Log analytics for edit pdf menu item click
 */
private object EditPdfAnalytics : () -> Unit {
    /**
     * Takes no arguments and only logs the Edit_PDF event.
     */
    override fun invoke() {
        ScreenAnalytics.logEvent(FirebaseAppEvents.Edit_PDF)
    }
}
