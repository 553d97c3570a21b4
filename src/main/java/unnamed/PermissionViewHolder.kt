/*
 * Inflates one of two permission row layouts, chosen by view type, and fills its icon, title and
 * description from a PermissionData. The secondary constructor gets its binding from
 * createBinding, which passes a layout ID and variant to inflateItemPermission. bind casts that
 * binding back to ItemPermissionBinding before setting the views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

class PermissionViewHolder private constructor(
    val viewType: Int,
    val binding: ViewBinding
) : PermissionViewHolder2(binding.root as ConstraintLayout) {

    constructor(parent: ViewGroup, viewType: Int) : this(
        viewType,
        createBinding(parent, viewType)
    )

    override fun bind(permission: PermissionData) {
        // Both branches set the same three views, so the view type only decides which layout was
        // inflated.
        when (viewType) {
            0 -> (binding as ItemPermissionBinding).run {
                icon.setImageResource(permission.icon)
                title.setText(permission.title)
                description.setText(permission.description)
            }

            else -> (binding as ItemPermissionBinding).run {
                icon.setImageResource(permission.icon)
                title.setText(permission.title)
                description.setText(permission.description)
            }
        }
    }
}

private fun createBinding(container: ViewGroup, viewType: Int): ViewBinding {
    return when (viewType) {
        // View type 1 gets variant 2, and every other value, including 0, gets the else layout
        // with variant 1.
        1 -> inflateItemPermission(container, 2131558842, 2)

        else -> inflateItemPermission(container, 2131558840, 1)
    }
}

// Inflates the layout and binds its icon and text views; a missing child view fails with its resource name.
private fun inflateItemPermission(container: ViewGroup, layoutId: Int, variant: Int): ItemPermissionBinding {
    val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
    // missingId moves forward before each lookup, so the exception names the first child that is
    // absent. For example, if icon is found but the second ID is not, the message reports that
    // second ID's name.
    var missingId = R.id.icon
    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
    if (icon != null) {
        missingId = 2131363514
        val textView = ViewBindings.findChildViewById<TextView>(view, 2131363514)
        if (textView != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                // This cast expects the layout root to be a ConstraintLayout, and the holder's
                // superclass call casts binding.root the same way.
                return ItemPermissionBinding(view as ConstraintLayout, icon, textView, title, variant)
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
