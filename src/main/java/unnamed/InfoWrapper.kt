/*
 * Wraps a ScrollInfo so it can be handled as a FileCategoryItem.
 */
package unnamed

class InfoWrapper(@JvmField val info: ScrollInfo) : FileCategoryItem
