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
 * Holds one row binding; rows produced by bindHeader reuse the same binding type, so header rows
 * and sub-rows share one layout.
 */
class ExpandableItemViewHolder private constructor(val binder: ItemViewBinding) :
    BaseViewHolder(BindingProvider(binder, 10)) {
    constructor(parent: ViewGroup) : this(
        ItemViewBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

    /**
     * The item must be an ItemModel, or the cast throws. The root view's id is set to the icon
     * resource id, so two items with the same icon get the same view id.
     */
    override fun bindDetails(item: ViewItem) {
        item as ItemModel
        (binder.rootView as LinearLayout).id = item.iconId
        (binder.iconView as ImageView).setImageResource(item.iconId)
        (binder.titleView as TextView).setText(item.nameId)
        (binder.contentLayout as ConstraintLayout).setClickListenerWrapped(ItemClickAction(this, item, 1))
    }

    /**
     * Rebuilds the nested sub-row list under this row from item.subMenu.
     */
    override fun bindHeader(item: ViewItem) {
        item as ItemModel
        (binder.frameView as DetailsContainerFrame).removeAllViews()
        // With an empty subMenu the frame stays empty.
        if (item.subMenu.isNotEmpty()) {
            val containerView = LinearLayout(itemView.context)
            containerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            containerView.gravity = Gravity.CENTER_HORIZONTAL
            containerView.orientation = LinearLayout.VERTICAL
            val layoutInflater = LayoutInflater.from(itemView.context)
            item.subMenu.forEachIndexed { index, subItem ->
                val subItemBinding = ItemViewBinding.inflate(layoutInflater, null)
                val subItemView = subItemBinding.rootView as LinearLayout
                subItemView.id = subItem.iconId
                (subItemBinding.iconView as ImageView).setImageResource(subItem.iconId)
                (subItemBinding.titleView as TextView).setText(subItem.nameId)
                (subItemBinding.contentLayout as ConstraintLayout).setClickListenerWrapped(
                    ItemClickAction(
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
