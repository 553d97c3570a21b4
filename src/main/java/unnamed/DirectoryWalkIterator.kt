/*
 * Yields one directory's contents for a file walk: the root is listed on the first call, each
 * entry is returned in turn, then the root itself, and null after that.
 */
package unnamed

import java.io.File

import kotlin.io.AccessDeniedException

internal class DirectoryWalkIterator(private val owner: le1, rootDir: File) : ge1(rootDir) {
    /** Directory files list. */
    private var files: Array<File>? = null
    /** Index of the next file to return. */
    private var index = 0
    /** Was rootDir visited? */
    private var rootVisited = false
    /** Is directory not listed? */
    private var failed = false

    override fun 難經本義(): File? {
        val walkConfig = owner.ᒽ
        val root = 難經本義
        if (!failed && files == null) {
            // When this check returns false, null comes back before listing, so neither entries
            // nor the root are produced.
            if (walkConfig.`יּ`?.invoke(root) == false) return null
            files = root.listFiles()
            if (files == null) {
                walkConfig.ᐡ?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                // Blocks further listing attempts; the root is still returned on this call.
                failed = true
            }
        }
        val fileList = files
        if (fileList != null && index < fileList.size) {
            return fileList[index++]
        }
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        walkConfig.ᐟ?.invoke(root)
        return null
    }
}
