/*
 * Click handler for a detail form. It copies one field's text to the clipboard with a label
 * string, then passes a FieldItem naming that field to the callback's listener, if one is set.
 * fieldKind picks the field: 0 URL, 1 login and password with no field type, 2 login value, and
 * any other value the comment.
 */
package unnamed

import android.view.View

import com.dorrarex.passwordmanager.mainscreen.model.FieldType

class FieldCopyClickListener(val formBinding: EntryFormBinding, val item: EntryItem, val callback: ItemDetailsViewHolder.Callback, val fieldKind: Int) : View.OnClickListener {
    /**
     * The three-argument form takes callback before item and fixes fieldKind at 1.
     */
    constructor(formBinding: EntryFormBinding, callback: ItemDetailsViewHolder.Callback, item: EntryItem) : this(formBinding, item, callback, 1) {}

    override fun onClick(view: View) {
        when {
            this.fieldKind == 0 -> {
                // The form's URL text is copied together with the item's website, under the
                // website attribute label.
                ClipboardHelper.copyToClipboard(this.formBinding.urlField.text.toString(), this.item.website, this.formBinding.rootView.resources.getString(R.string
                        .attribute_website), false, 24)
                val listener = this.callback.listener
                if (listener != null) {
                    listener.invoke(FieldItem(this.item, FieldType.URL))
                }
            }
            this.fieldKind == 1 -> {
                // Here the second value is the password field's text rather than an item property,
                // and the listener gets a null field type.
                ClipboardHelper.copyToClipboard(this.formBinding.loginField.text.toString(), this.formBinding.passwordField.text.toString(), this.formBinding.rootView.resources.getString(R.string
                        .toast_information_was_copied), false, 24)
                val listener = this.callback.listener
                if (listener != null) {
                    listener.invoke(FieldItem(this.item, null))
                }
            }
            this.fieldKind == 2 -> {
                // The label string is read through loginLabelView's resources here, not
                // rootView's.
                ClipboardHelper.copyToClipboard(this.formBinding.loginValueField.text.toString(), this.item.login, this.formBinding.loginLabelView.resources.getString(R.string.toast_information_was_copied), false, 24)
                val listener = this.callback.listener
                if (listener != null) {
                    listener.invoke(FieldItem(this.item, FieldType.LOGIN))
                }
            }
            else -> {
                // Reached for any fieldKind other than 0, 1 or 2, negatives included.
                ClipboardHelper.copyToClipboard(this.formBinding.commentField.text.toString(), this.item.comment, this.formBinding.commentLabelView.resources.getString(R.string.toast_information_was_copied), false, 24)
                val listener = this.callback.listener
                if (listener != null) {
                    listener.invoke(FieldItem(this.item, FieldType.COMMENT))
                }
            }
        }
    }
}
