/*
 * Binds a ViewIdMetaItem into a details row. It tints the icon with a lazily resolved colour,
 * shows the item's title and a plural subtitle counted by resId, and sets a click listener on the
 * container that carries this holder and the item. Rows of this type cannot be dragged.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.ViewGroup

class ItemViewHolder6(view: ViewGroup) : BaseViewHolder(view) {

    /**
     * Resolved once, on first use, and reused afterward; stored as Any, so bindDetails casts it to
     * Lazy and the value to Number.
     */
    private val tintColor: Any = lazy(DispatchFunction0(this, 21))

    override fun bindDetails(item: Expandable) {
        // An item of any other type throws ClassCastException here.
        val metaItem = item as ViewIdMetaItem
        bindItem(metaItem)
        val holder = binding3 as DetailsItemHolder
        val tint = ((tintColor as Lazy<*>).value as Number).toInt()
        holder.icon.setImageTintList(ColorStateList.valueOf(tint))
        holder.title.setText(metaItem.data.title)
        val resources: Resources = itemView.resources
        // metaItem.resId both chooses the plural form and fills the count placeholder, e.g. 1 and 5 can
        // select different wordings.
        val content = resources.getQuantityString(2131886107, metaItem.resId, metaItem.resId)
        holder.subtitle.setText(content)
        holder.container.setClickListenerWrapped(ClickDispatcher3(9, this, metaItem))
    }

    fun unbind(item: Expandable) {
        item as ViewIdMetaItem
    }

    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Returns the same drawable for every item; the cast only checks the item's type.
     */
    fun getIconRes(item: ExpandableItem): Int? {
        item as ViewIdMetaItem
        return 2131231294
    }

    // A group row has no expanded part.
    override fun bindHeader(item: Expandable) {}
}
