/*
 * Wraps an ExpandableItem as an ItemAction that also carries an integer index.
 */
package unnamed

class IndexedItem(item: ExpandableItem, val index: Int) : ItemAction(item)
