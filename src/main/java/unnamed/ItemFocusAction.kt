/*
 * An item action subtype that carries an expandable item and adds nothing else.
 */
package unnamed

class ItemFocusAction(item: ExpandableItem) : ItemAction(item)
