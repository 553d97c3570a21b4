/*
 * Holds one password-record row for a RecyclerView. The public constructor inflates the row layout
 * with the owner's context and finds the three child views a RecordItemBinding needs. It then
 * passes that binding to the private constructor, whose root becomes the holder's item view. A
 * missing child view stops creation with a NullPointerException that names its resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class RecordViewHolder private constructor(
    val owner: PasswordRecordAdapter,
    val binding: RecordItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(owner: PasswordRecordAdapter, parent: ViewGroup) : this(
        owner, inflateBinding(owner, parent)
    )

    companion object {
        // The views are checked in the order icon, name, phone, so the error names the first one
        // that is missing. Inflating with attachToRoot false leaves attaching the row to the
        // RecyclerView. The cast to ConstraintLayout throws ClassCastException if the layout's
        // root is another type.
        private fun inflateBinding(owner: PasswordRecordAdapter, parent: ViewGroup): RecordItemBinding {
            val view = LayoutInflater.from(owner.context).inflate(
                R.layout.list_item_password_record,
                parent,
                false
            )
            val cardIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.imageTypeIcon)
            if (cardIcon != null) {
                val name = ViewBindings.findChildViewById<TextView>(view, R.id.textPasswordRecordName)
                if (name != null) {
                    val phone = ViewBindings.findChildViewById<TextView>(view, R.id.textPasswordRecordPhone)
                    if (phone != null) {
                        val binding = RecordItemBinding(
                            view as ConstraintLayout,
                            cardIcon, name, phone, 0
                        )
                        // This runs once per holder, at creation, and not on each rebind.
                        phone.attachTextWatcher()
                        return binding
                    } else {
                        val resourceID = view.resources.getResourceName(R.id.textPasswordRecordPhone)
                        throw NullPointerException("Missing required view with ID: " + resourceID);
                    }
                } else {
                    val resourceID = view.resources.getResourceName(R.id.textPasswordRecordName)
                    throw NullPointerException("Missing required view with ID: " + resourceID);
                }
            } else {
                val resourceID = view.resources.getResourceName(R.id.imageTypeIcon)
                throw NullPointerException("Missing required view with ID: " + resourceID);
            }
        }
    }
}
