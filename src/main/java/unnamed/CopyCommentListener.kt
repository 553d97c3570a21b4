package unnamed

import android.view.View

/**
 * The copy button of a details row's comment (ItemViewHolder9): kind 0 is the bank card's, kind 2
 * the file's. The comment goes to the clipboard under the "PMComment" label, as the entry details
 * copy theirs (ItemDetailsViewHolder).
 */
class CopyCommentListener(
    private val binding: Any?,
    private val kind: Int,
    private val record: Any?,
    private val holder: ItemViewHolder9,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ClipboardHelper.copyToClipboard("PMComment", (record as BankCard2).comment)
            2 -> ClipboardHelper.copyToClipboard("PMComment", (record as DocumentFileItem).comment)
        }
    }
}
