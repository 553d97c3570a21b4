package unnamed

import android.view.View

/**
 * The code of a one-time code row (OtpItemViewHolder): a click or a long click copies the code
 * itself (the label shows it split by spaces), as a sensitive clip, and reports the copy to the
 * list (FieldItem with no field: the authenticator copy event).
 */
class LabelClickListener(
    private val entry: TitledListItem,
    private val owner: OtpItemViewHolder,
    private val binding: ListItemBinding,
) : View.OnClickListener, View.OnLongClickListener {

    override fun onClick(view: View) {
        val code = entry.title.ifEmpty { return }
        ClipboardHelper.copyToClipboard(entry.data.title, code, null, true)
        owner.onItemClick?.invoke(FieldItem(entry, null))
    }

    override fun onLongClick(view: View): Boolean {
        onClick(binding.root)
        return true
    }
}
