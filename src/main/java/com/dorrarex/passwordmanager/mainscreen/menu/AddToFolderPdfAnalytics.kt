package com.dorrarex.passwordmanager.mainscreen.menu

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import unnamed.ScreenAnalytics

/**
 * Log analytics for add to folder pdf menu item click
 */
private object AddToFolderPdfAnalytics : () -> Unit {
    /**
     * Takes no arguments and only logs the Add_To_Folder_PDF event.
     */
    override fun invoke() {
        ScreenAnalytics.logEvent(FirebaseAppEvents.Add_To_Folder_PDF)
    }
}
