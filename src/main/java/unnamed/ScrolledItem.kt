/*
 * An item action on a ViewIdMetaItem, paired with its scroll info.
 */
package unnamed

class ScrolledItem(
    item: ViewIdMetaItem,
    val scrollInfo: ScrollInfo
) : ItemAction(item)
