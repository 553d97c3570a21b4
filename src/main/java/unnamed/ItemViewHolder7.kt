/*
 * Binds one of four row kinds, chosen by viewType 0 to 3: a storage usage card, two single-button
 * rows and a warning card. The superclass constructor receives the view that inflateView picks for
 * the viewType. createBinding then wraps that view in a binding class that also depends on the
 * viewType. bindItem casts both the item and that binding by the same viewType, so callers must
 * pass an item whose class matches the row kind. The storage row fills its labels and progress bar
 * from a FileSizeItem. Each other row gives its button a ClickDispatcher3 that holds a different
 * number, this holder and the item.
 */
package unnamed

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator

internal class ItemViewHolder7(parent: ViewGroup, val viewType: Int) :
    BaseViewHolder(inflateView(parent, viewType)) {

    /**
     * Built from itemView, which exists once the superclass constructor has run; bindItem relies
     * on its runtime class matching viewType.
     */
    val binding: ViewBinding = createBinding(itemView, viewType)

    override fun bindItem(item: Expandable) {

        when (viewType) {

            VIEW_TYPE_LOCAL_STORAGE -> {

                val fileSizeItem = item as FileSizeItem
                bindCommon(fileSizeItem)

                // Both sizes go through Formatter.formatFileSize, which picks units for the device
                // locale, so the label reads in units such as KB, MB or GB rather than raw bytes.
                val usedSize = fileSizeItem.usedSize
                val usedFormatted = Formatter.formatFileSize(itemView.context, usedSize)
                val totalSize = fileSizeItem.totalSize
                val totalFormatted = Formatter.formatFileSize(itemView.context, totalSize)

                val multiBinding = binding as MultiRoleHolder

                // These casts rely on MultiRoleHolder exposing the progress indicator and both
                // labels under these member names.
                val indicator =
                    multiBinding.fourth as LinearProgressIndicator
                val label1 = multiBinding.third as TextView
                val label2 = multiBinding.second as TextView

                label1.text = itemView.context.getString(
                    R.string.storage_information,
                    usedFormatted,
                    totalFormatted
                )

                val fileCount = fileSizeItem.fileCount
                // The count picks the plural form and also fills the placeholder, which is why
                // fileCount is passed twice.
                label2.text = itemView.context.resources.getQuantityString(
                    R.plurals.files_count,
                    fileCount,
                    fileCount
                )

                // The result is a whole-number percentage truncated by integer division, so used
                // 3,070 of total 4,000 gives 76. totalSize must not be zero.
                val percentUsed = (usedSize * 100 / totalSize).toInt()

                // The ranges overlap at 75, and the first match wins. So 0 to 75 gives accentColor
                // and 76 to 99 gives statusCriticalColor. 100 or more, and any negative value,
                // falls to destructiveColor.
                val colorAttr = when {
                    percentUsed in 0..75 -> R.attr.accentColor
                    percentUsed in 75..99 -> R.attr.statusCriticalColor
                    else -> R.attr.destructiveColor
                }

                indicator.setIndicatorColor(
                    UiUtils.getThemeColor(itemView.context, colorAttr)
                )
                indicator.progress = percentUsed
            }

            VIEW_TYPE_ADD_OTHER_ID -> {
                val buttonItem = item as ButtonModel
                bindCommon(buttonItem)
                val btnBinding = binding as ButtonItemBinding
                btnBinding.button.setClickListenerWrapped(ClickDispatcher3(18, this, buttonItem))
            }

            VIEW_TYPE_HEADER -> {
                val headerItem = item as HeaderItem
                bindCommon(headerItem)
                val cardBinding = binding as CardButtonBinding
                cardBinding.hide.setClickListenerWrapped(ClickDispatcher3(19, this, headerItem))
            }

            else -> {
                val actionItem = item as ActionModel
                bindCommon(actionItem)
                val btnBinding = binding as ButtonItemBinding
                btnBinding.button.setClickListenerWrapped(ClickDispatcher3(20, this, actionItem))
            }
        }
    }

    companion object {
        /**
         * These values are the viewType numbers that inflateView, createBinding and bindItem all
         * switch on, so the three switches must stay in step.
         */
        private const val VIEW_TYPE_LOCAL_STORAGE = 0
        private const val VIEW_TYPE_ADD_OTHER_ID = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ACTION = 3

        /**
         * For both button kinds the inflated root is itself the MaterialButton, so it fills two
         * binding slots. The other two kinds look up required children and fail fast if one is
         * absent.
         */
        private fun createBinding(view: View, viewType: Int): ViewBinding = when (viewType) {
            VIEW_TYPE_ADD_OTHER_ID -> {
                val button = view as MaterialButton
                ButtonItemBinding(button, button, 0)
            }

            VIEW_TYPE_ACTION -> {
                val button = view as MaterialButton
                ButtonItemBinding(button, button, 1)
            }

            VIEW_TYPE_HEADER -> {
                // The title is only required to be present in the layout
                val textView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.recovery_phrase_view_title)
                        ?: throw missingViewException(view, R.id.recovery_phrase_view_title)
                val button =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.apply_button)
                        ?: throw missingViewException(view, R.id.apply_button)
                CardButtonBinding(view as CardView, button, 1)
            }

            else -> {
                // The storage card needs all three children. Any missing one throws through
                // missingViewException before the holder can be bound.
                val progress =
                    ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.vault_occupied_storage)
                        ?: throw missingViewException(view, R.id.vault_occupied_storage)
                val label1 = ViewBindings.findChildViewById<TextView>(view, R.id.storage_usage_label)
                    ?: throw missingViewException(view, R.id.storage_usage_label)
                val label2 = ViewBindings.findChildViewById<TextView>(view, R.id.storage_files_count_text)
                    ?: throw missingViewException(view, R.id.storage_files_count_text)
                MultiRoleHolder(view as ConstraintLayout, progress, label1, label2, 11, false)
            }
        }

        /**
         * getResourceName gives the full package:type/entry name, so the message points at the
         * exact view ID that was not found.
         */
        private fun missingViewException(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        private fun inflateView(parent: ViewGroup, viewType: Int): View {
            val layoutId = when (viewType) {
                VIEW_TYPE_ADD_OTHER_ID -> R.layout.view_add_other_id

                VIEW_TYPE_ACTION -> 2131558733

                VIEW_TYPE_HEADER -> R.layout.view_status_warning

                else -> R.layout.vault_occupied_layout
            }
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // only so the layout's params are resolved against it.
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                ?: throw NullPointerException("rootView")
        }
    }
}
