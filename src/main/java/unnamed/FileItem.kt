package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.FileCategory

/** A file row of the main list: its category and size in bytes. */
interface FileItem {
    val category: FileCategory
    val size: Int
}
