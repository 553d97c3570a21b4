package unnamed

/**
 * A list row's callback, [kind] picks it. 22 (ItemViewHolder9, text content rows): the note
 * preview's open button opens the item, reported to the list like a document row's click
 * (ItemFocusAction through the holder's onItemClick).
 */
class HolderCallback(
    private val holder: BaseViewHolder,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        holder.onItemClick?.invoke(ItemFocusAction(item as ExpandableItem))
    }
}
