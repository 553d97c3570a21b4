/*
 * Handles both sheet buttons by type. Type 0 posts the chosen account's id with the ids of its
 * logins. Any other type posts a cancel event and closes the sheet.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.dialogs.ShareAccountBottomSheet

class ShareAccountClickListener(
    @JvmField val sheet: ShareAccountBottomSheet,
    @JvmField val type: Int
) : View.OnClickListener {
    companion object {
        const val POSITIVE_BUTTON = 0
    }

    override fun onClick(view: View) {
        when (type) {
            // The login ids go into a set, so duplicates collapse. This branch does not dismiss
            // the sheet.
            POSITIVE_BUTTON -> sheet.postResult(
                ShareEvent.AccountSelected(
                    sheet.account.id,
                    sheet.account.logins.asSequence().map { it.id }.toSet()
                )
            )
            else -> {
                // The cancel result is posted before dismissal, so it is sent while the sheet is
                // still showing.
                sheet.postResult(ShareEvent.Cancel(false))
                sheet.dismissSafely()
            }
        }
    }
}
