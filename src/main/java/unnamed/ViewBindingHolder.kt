package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

/**
 * The one-time code row's views (ListItemBinding, variant 1) as the expandable holders use them:
 * the row, its clickable header, arrow, type icon, the account name as subtitle, favourite and menu
 * buttons, and the frame of the expanded comment. The row has no title view of its own.
 */
class ViewBindingHolder(private val binding: ListItemBinding) : DetailsViews {
    override fun getContainer(): View = binding.rootView
    override fun getContent(): View = binding.containerLayout
    override fun getArrow(): View = binding.iconView
    override fun getIcon(): ImageView = binding.middleActionView as ImageView
    override fun getTitle(): TextView? = null
    override fun getSubtitle(): TextView = binding.ellipsizedView as TextView
    override fun getFavoriteButton(): ImageView = binding.startActionView as ImageView
    override fun getMenuButton(): View = binding.overflowView
    override fun getDetailsContainer(): DetailsContainerFrame = binding.detailsFrame as DetailsContainerFrame
}
