/*
 * Binds one expandable list row in one of five layouts fixed by viewType at construction. The
 * header layout sits in a Lazy chosen for that view type and is cast back to its binding class on
 * every use, so viewType must match both that binding and the item class each method casts to.
 * bindDetails fills binding3, read as a DetailsItemHolder, after bindCommon. File rows also carry
 * a loading status, which bindLoadingStatus redraws both when the header is bound and when the row
 * expands.
 */
package unnamed

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl
import com.dorrarex.passwordmanager.mainscreen.model.items.GenericFileItem.LoadingStatus


// View types: 0 personal data, 1 bank card, 2 file, 3 text content, 4 grouped items.
class ItemViewHolder9(parent: ViewGroup, val viewType: Int) :
    BaseViewHolder(parent) {

    /**
     * Holds a Lazy whose value is a different binding class per view type. Its factory runs only
     * on the first read of value, and each read casts it, so a mismatched cast throws
     * ClassCastException.
     */
    val bindingLazy: Any

    init {
        bindingLazy = when (viewType) {
            // Any viewType outside 1 to 4, not only 0, takes the else factory.
            1 -> lazy<Any?> { SwitchedFunction02(12, parent, this).invoke() }
            2 -> lazy(DispatchingFunction0(25, parent, this))
            3 -> lazy(SwitchedFunction0(19, parent, this))
            4 -> lazy(ButtonRowBindingFactory(8, parent, this))
            else -> lazy<Any?> { SwitchedFunction02(2, parent, this).invoke() }
        }
    }

    override fun getIconRes(item: Expandable): Int? {
        return when (viewType) {
            0 -> 2131231027
            // A card type whose drawableId is -1 falls back to a fixed card icon. Any viewType
            // above 3 shares the grouped-items icon.
            1 -> (item as BankCard2).cardType.drawableId
                .takeIf { it != -1 } ?: 2131231128
            2 -> 2131231243
            3 -> 2131231678
            else -> 2131231606
        }
    }

    override fun bindHeader(item: Expandable) {
        when (viewType) {
            0 -> (item as PersonalDataRecord).let { record ->
                val binding = (bindingLazy as Lazy<*>).value as PersonalDataBinding
                val nameEdit = binding.nameEdit
                setTextOrHide(nameEdit, record.name)
                val surnameEdit = binding.surnameEdit
                setTextOrHide(surnameEdit, record.surname)
                val addressEdit = binding.addressEdit
                setTextOrHide(addressEdit, record.address)
                // One copy action serves all three fields. The 0, 1 or 2 given to each
                // InvokingTask distinguishes which field is copied.
                val copyAction = SwitchedFunction02(3, this, record)
                binding.nameEdit.additionalCopyAction = InvokingTask(copyAction, 0)
                surnameEdit.additionalCopyAction = InvokingTask(copyAction, 1)
                addressEdit.additionalCopyAction = InvokingTask(copyAction, 2)
                ViewAccessibility.setClickListenerWrapped(binding.mainView, ClickDispatcher3(1, this, record))
            }

            1 -> (item as BankCard2).let { record ->
                val binding = (bindingLazy as Lazy<*>).value as BankCardBinding
                val copyCommentBtn = binding.icon
                binding.cardPreview.setData(record)
                // A blank comment shows a fixed fallback title and hides the copy-comment icon.
                binding.title.text = record.comment.takeIf { !it.isBlank() }
                    ?: itemView.resources.getString(2132019293)
                copyCommentBtn.visibility = if (!record.comment.isBlank()) View.VISIBLE else View.GONE
                ViewAccessibility.setClickListenerWrapped(copyCommentBtn, CopyCommentListener(binding, 0, record, this))
                ViewAccessibility.setClickListenerWrapped(binding.subtitle, ClickDispatcher3(2, this, record))
            }

            2 -> (item as DocumentFileItem).let { record ->
                bindLoadingStatus((bindingLazy as Lazy<*>).value as LoadingOverlayBinding, record)
                val comment = record.comment
                val binding = (bindingLazy as Lazy<*>).value as LoadingOverlayBinding
                val copyCommentBtn = binding.badgeImage

                var fileName = record.fileName
                // Only the part after the last dot is kept, with its dot. For example,
                // report.final.pdf becomes .pdf, while a name with no dot stays whole.
                if (fileName.contains('.')) {
                    fileName = "." + fileName.substringAfterLast('.', fileName)
                }
                // Long names are cut to a head and the last three characters around an ellipsis
                if (fileName.length > 8) {
                    // For example, a dotless quarterlyreport (15 characters) becomes quar…ort, and
                    // .markdown (9 characters) becomes .mar…own. Names of 8 characters or fewer
                    // are left as they are.
                    fileName = fileName.take(4) + "\u2026" + fileName.takeLast(3)
                }
                binding.messageText.text = fileName
                binding.actionText.text =
                    Formatter.formatFileSize(itemView.context, record.size.toLong())
                binding.counterText.text = record.creationDate
                binding.titleText.text = comment
                    .takeIf { !it.isBlank() } ?: itemView.resources.getString(2132019293)
                copyCommentBtn.visibility = if (!comment.isBlank()) View.VISIBLE else View.GONE
                ViewAccessibility.setClickListenerWrapped(copyCommentBtn, CopyCommentListener(binding, 2, record, this))
            }

            3 -> (item as TextContentItem).let { record ->
                ((bindingLazy as Lazy<*>).value as NotePreViewBinding).notePreView.setData(record, HolderCallback(this, 22))
            }

            else -> (item as IndexedMetaItem).let { record ->
                val binding = (bindingLazy as Lazy<*>).value as ButtonRowBinding
                // position only selects the plural form here, and no format arguments are passed.
                binding.messageView.text =
                    itemView.resources.getQuantityString(2131886122, record.position)
                ViewAccessibility.setClickListenerWrapped(binding.actionButton, ClickDispatcher2(this, 2))
            }
        }
    }

    override fun bindDetails(item: Expandable) {
        when (viewType) {
            0 -> (item as PersonalDataRecord).let { record ->
                bindCommon(record)
                val holder = binding3 as DetailsItemHolder
                holder.title.setText(record.data.title)
                val address = record.address
                // Only an empty address gets the fixed fallback text. A whitespace-only address is
                // set as it is, whereas the header hides blank values.
                if (address.isEmpty()) {
                    holder.subtitle.setText(2132018718)
                } else {
                    holder.subtitle.setText(address)
                }
            }

            1 -> (item as BankCard2).let { record ->
                bindCommon(record)
                val holder = binding3 as DetailsItemHolder
                holder.title.setText(record.data.title)
                holder.subtitle.setText(CardNumberFormatter.format(record.number))
            }

            2 -> (item as DocumentFileItem).let { record ->
                bindCommon(record)
                val holder = binding3 as DetailsItemHolder
                holder.title.setText(record.data.title)
                // sixthView is cast to ImageView and shown only while the file is not ready.
                val statusIcon: View = holder.binding.sixthView as ImageView
                statusIcon.visibility = if (!record.isReady) View.VISIBLE else View.GONE
                holder.subtitle.setText(record.category.nameRes)
            }

            3 -> (item as TextContentItem).let { record ->
                val holder = binding3 as DetailsItemHolder
                bindCommon(record)
                holder.title.setText(record.data.title)
                holder.subtitle.setText(2132019099)
            }

            else -> (item as IndexedMetaItem).let { record ->
                bindCommon(record)
                val holder = binding3 as DetailsItemHolder
                val position = record.position
                holder.title.setText(
                    itemView.resources.getQuantityString(
                        2131886123,
                        position,
                        position
                    )
                )
                holder.subtitle.setText(
                    itemView.resources.getQuantityString(
                        2131886125,
                        position
                    )
                )
                // Grouped rows hide the expand arrow. isCollapsible also returns false for view
                // type 4.
                holder.arrow.visibility = View.GONE
            }
        }
    }

    /**
     * Only file rows react here: expanding redraws the loading overlay from the item's current
     * status, and collapsing does nothing. Other view types keep the base behaviour.
     */
    override fun onExpandedChanged(item: Expandable, expanded: Boolean) {
        when (viewType) {
            2 -> {
                val record = item as DocumentFileItem
                if (expanded) {
                    bindLoadingStatus((bindingLazy as Lazy<*>).value as LoadingOverlayBinding, record)
                }
            }
            else -> super.onExpandedChanged(item, expanded)
        }
    }

    override fun isCollapsible(): Boolean {
        return when (viewType) {
            4 -> false
            else -> super.isCollapsible()
        }
    }

    /**
     * Each status sets all four views, so a recycled row keeps no visibility from its previous
     * item. NOT_LOADED shows the overlay and icon, LOADING adds the progress indicator, LOADED
     * shows only the trailing image, and NOT_AVAILABLE hides everything.
     */
    fun bindLoadingStatus(binding: LoadingOverlayBinding, item: DocumentFileItem) {
        when (item.loadingStatus) {
            LoadingStatus.NOT_AVAILABLE -> {
                val actionButton = binding.overlay
                binding.trailingImage.visibility = View.GONE
                actionButton.visibility = View.GONE
                binding.progressIndicator.visibility = View.GONE
                binding.icon.visibility = View.GONE
                // Both listeners are cleared, so a recycled row cannot fire an action for an
                // earlier item.
                binding.trailingImage.setOnClickListener(null)
                actionButton.setOnClickListener(null)
            }

            LoadingStatus.NOT_LOADED -> {
                binding.trailingImage.visibility = View.GONE
                binding.overlay.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.GONE
                binding.icon.setImageResource(2131231165)
                binding.icon.visibility = View.VISIBLE
                // ItemActionListener gets 0, 1 or 2 for not loaded, loading or loaded, so one
                // listener class serves all three states.
                val action = ItemActionListener(this, item, 0)
                ViewAccessibility.setClickListenerWrapped(binding.overlay, ViewClickListener(action, 28))
            }

            LoadingStatus.LOADING -> {
                binding.trailingImage.visibility = View.GONE
                binding.overlay.visibility = View.VISIBLE
                binding.icon.setImageResource(2131231363)
                binding.icon.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.VISIBLE
                val action = ItemActionListener(this, item, 1)
                ViewAccessibility.setClickListenerWrapped(binding.overlay, ViewClickListener(action, 29))
            }

            LoadingStatus.LOADED -> {
                binding.trailingImage.visibility = View.VISIBLE
                binding.overlay.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.progressIndicator.visibility = View.GONE
                // bringToFront raises the trailing image to the top of its parent's drawing order,
                // above views that overlap it.
                binding.trailingImage.bringToFront()
                val action = ItemActionListener(this, item, 2)
                ViewAccessibility.setClickListenerWrapped(binding.trailingImage, OpenClickListener(action, 0))
            }
        }
    }

    companion object {
        @JvmStatic
        fun setTextOrHide(control: CommonDataEditControl, s: String) {
            if (!s.isBlank()) {
                control.setEditText(s)
                control.visibility = View.VISIBLE
            } else {
                control.visibility = View.GONE
            }
        }
    }
}
