package unnamed

import com.dorrarex.passwordmanager.bl.model.LoginHistoryItem

/**
 * One row of the login password history list: either a section header ([current], its text) or
 * an earlier password ([historyItem]). [isMaskPassword] says whether the row shows its password
 * masked; rows start masked, as the dialog's show/hide-all toggle does.
 */
data class HistoryItem(
    val current: String? = null,
    val historyItem: LoginHistoryItem? = null,
) {
    var isMaskPassword = true
}
