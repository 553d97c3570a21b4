/*
 * Wraps a FileCategory so it can be used as a FileCategoryItem.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.FileCategory

class FileCategoryHolder(val category: FileCategory) : FileCategoryItem
