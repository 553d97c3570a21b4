package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

/**
 * View binding of the tools list row (layout tool_item): the CardView root, the icon, the row
 * layout, the description and the title, in the order ToolItemViewHolder reads them.
 */
object ToolItemBinding {
    @JvmStatic
    fun bind(view: View): ActivityTracker {
        val resources = view.resources
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.tool_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tool_icon))
        val row = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tool_layout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tool_layout))
        val text = ViewBindings.findChildViewById<TextView>(view, R.id.tool_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tool_text))
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.tool_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tool_title))
        return ActivityTracker(view as CardView, icon, row, text, title, 0)
    }
}
