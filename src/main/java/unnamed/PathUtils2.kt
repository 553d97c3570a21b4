/*
 * Adds a Path extension that gives the last name element as text, or an empty string when the path
 * has none, as with a root path.
 */
package unnamed

import java.nio.file.Path

open class PathUtils2 : PathUtilsBase(0) {
    companion object {
        @JvmStatic
        fun Path.fileNameOrEmpty(): String {
            return fileName?.toString().orEmpty()
        }
    }
}
