/*
 * Wraps an ItemSection so it can be used as a FileCategoryItem.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.ItemSection

class SectionItem(val section: ItemSection) : FileCategoryItem
