package unnamed

import com.dorrarex.passwordmanager.gui.NavListFragment

/**
 * The one-time-code section shows the main FAB only while the vault holds codes: its empty
 * placeholder (content_otp_placeholder) offers the ways to add them itself.
 */
fun NavListFragment.shouldShowFab(): Boolean {
    val counts = database.entityCounts.value
    return counts.totpCount + counts.hotpCount > 0
}
