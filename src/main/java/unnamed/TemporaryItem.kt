/*
 * Placeholder expandable item whose account reference uses minus its depth as both ids; two such
 * items match whenever their depths are equal.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

abstract class TemporaryItem(depth: Int) : ExpandableItem(AccountRef(ItemId(-depth.toLong(), -depth.toLong()),
    null,true,null,
    "",  null), depth,false) {

    final override fun hasSameId(other: ExpandableItem): Boolean {
        return depth == other.depth
    }

    final override fun isSameItem(other: Any): Boolean {
        return hasSameId(other as ExpandableItem)
    }
}
