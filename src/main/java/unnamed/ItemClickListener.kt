package unnamed

import android.view.View
import com.dorrarex.passwordmanager.mainscreen.model.FieldType

/** Mode 0 copies the item's comment and reports a comment click; any other mode reports the item itself. */
class ItemClickListener private constructor(
    val mode: Int,
    val holder: TitledListItem,
    val owner: OtpItemViewHolder,
) : View.OnClickListener {

    /**
     * The argument order picks the mode: holder first gives 0, owner first gives 1.
     */
    constructor(holder: TitledListItem, owner: OtpItemViewHolder) : this(0, holder, owner)

    constructor(owner: OtpItemViewHolder, holder: TitledListItem) : this(1, holder, owner)

    @Suppress("NestedBlockDepth")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The copy happens even when onItemClick is null.
                ClipboardHelper.copyToClipboard(
                    holder.data.id.toString(),
                    holder.subtitle,
                    view.resources.getString(2132018467),
                    false,
                )
                owner.onItemClick?.invoke(
                    FieldItem(
                        holder,
                        FieldType.COMMENT,
                    )
                )
            }

            else -> {
                // The row click opens the item (ItemFocusAction, as the other rows).
                owner.onItemClick?.invoke(ItemFocusAction(holder))
            }
        }
    }
}
