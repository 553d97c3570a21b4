package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

/**
 * Holds one context menu row binding; rows produced by bindHeader reuse the same binding type, so
 * header rows and sub-rows share one layout. The binding is also the holder's DetailsViews.
 * Clicks go to onItemClick through ViewClickDispatcher (kind 1 the row, kind 0 a sub-row).
 */
class ExpandableItemViewHolder private constructor(val binder: ItemViewBinding) :
    BaseViewHolder(binder) {
    constructor(parent: ViewGroup) : this(
        ItemViewBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

    /**
     * The item must be a ContextMenuItem, or the cast throws. The root view's id is set to the icon
     * resource id, so two items with the same icon get the same view id.
     */
    override fun bindDetails(item: ViewItem) {
        item as ContextMenuItem
        (binder.rootView as LinearLayout).id = item.icon
        (binder.iconView as ImageView).setImageResource(item.icon)
        (binder.titleView as TextView).setText(item.title)
        (binder.contentLayout as ConstraintLayout).setClickListenerWrapped(ViewClickDispatcher(this, item, 1))
    }

    /**
     * Rebuilds the nested sub-row list under this row from item.subMenus.
     */
    override fun bindHeader(item: ViewItem) {
        item as ContextMenuItem
        (binder.frameView as DetailsContainerFrame).removeAllViews()
        // With an empty subMenu the frame stays empty.
        if (item.subMenus.isNotEmpty()) {
            val containerView = LinearLayout(itemView.context)
            containerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            containerView.gravity = Gravity.CENTER_HORIZONTAL
            containerView.orientation = LinearLayout.VERTICAL
            val layoutInflater = LayoutInflater.from(itemView.context)
            item.subMenus.forEachIndexed { index, subItem ->
                val subItemBinding = ItemViewBinding.inflate(layoutInflater, null)
                val subItemView = subItemBinding.rootView as LinearLayout
                subItemView.id = subItem.icon
                (subItemBinding.iconView as ImageView).setImageResource(subItem.icon)
                (subItemBinding.titleView as TextView).setText(subItem.title)
                (subItemBinding.contentLayout as ConstraintLayout).setClickListenerWrapped(
                    ViewClickDispatcher(
                        this,
                        subItem,
                        0
                    )
                )
                // Adding at index keeps the rows in subMenu order.
                containerView.addView(
                    subItemView,
                    index,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                )
            }
            (binder.frameView as DetailsContainerFrame).addView(containerView)
        }
    }
}
