/*
 * State that holds an untyped list of items, as a FileCategoryItem.
 */
package unnamed

class ItemsState2(val items: List<*>) : FileCategoryItem
