/*
 * Shows a list of tool entries in a RecyclerView. Each row is inflated from tool_item and bound
 * through ToolItemViewHolder. It gets a ClickHandler carrying the adapter and its item, and its
 * title, description and icon are chosen from the item's tool id. The list is held as given, so
 * later changes to it show only after the adapter is notified.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrarex.passwordmanager.gui.navigation.NavToolsFragment
import com.dorrarex.passwordmanager.gui.navigation.placeholder.ToolsPlaceholderContent

class ToolsAdapter(
    private val values: List<ToolItem>,
    val clickListener: NavToolsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ToolItemViewHolder, whatever the
        // view type.
        val itemHolder = holder as ToolItemViewHolder
        val item = values[position]
        val layout = itemHolder.layout
        val icon = itemHolder.icon
        val title = itemHolder.title
        val description = itemHolder.text
        // Set again on every bind, so a recycled row acts on its new item rather than the one it
        // showed before.
        layout.setClickListenerWrapped(ClickHandler(0, this, item))
        // Strings are loaded through the description view's context.
        val context = description.context

        // An id without a branch here keeps whatever texts and icon the recycled holder last
        // showed.
        when (item.id) {
            ToolsPlaceholderContent.ToolId.PassGen -> {
                title.text = context.getString(R.string.navigation_tools_password_generator)
                description.text = context.getString(R.string.navigation_tools_password_generator_description)
                icon.setImageResource(R.drawable.ic_password_generator)
            }
            ToolsPlaceholderContent.ToolId.PassCheck -> {
                title.text = context.getString(R.string.navigation_tools_password_checker)
                description.text = context.getString(R.string.navigation_tools_password_checker_description)
                icon.setImageResource(R.drawable.ic_compromised_check)
            }

            ToolsPlaceholderContent.ToolId.ChromeImport -> {
                title.text = context.getString(R.string.navigation_tools_chrome_import)
                description.text = context.getString(R.string.navigation_tools_chrome_import_description)
                icon.setImageResource(R.drawable.ic_import_from_chrome)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is passed so the root
     * layout params from tool_item are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder = LayoutInflater.from(parent.context).inflate(R.layout.tool_item, parent, false).let {
        ToolItemViewHolder(ToolItemBinding.bind(it))
    }
}
