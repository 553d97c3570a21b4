/*
 * Subclasses TypeReference fixed to SelectableItem, adding no members of its own.
 */
package unnamed

class ItemListHolder : TypeReference<SelectableItem>() {}
