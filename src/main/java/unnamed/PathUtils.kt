/*
 * Computes a path relative to a base after normalizing both, rejects a base whose leading ..
 * segments the target does not share, and strips a trailing separator from the result.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

import kotlin.math.min

object PathUtils {
    /**
     * Returns [path] relative to [base], without a trailing separator.
     *
     * @throws IllegalArgumentException if [base] starts with `..` segments that [path] does not share.
     */
    fun relativize(path: Path, base: Path): Path {
        val startAbsolute = base.normalize()
        val endAbsolute = path.normalize()
        val relativized = startAbsolute.relativize(endAbsolute)
        val commonPrefixDepth = min(startAbsolute.nameCount, endAbsolute.nameCount)
        // Walks the shared leading names: each .. in base must be matched by .. in path, and the
        // loop stops at the first other name. For example, base ../a with path b fails at index 0.
        for (i in 0 until commonPrefixDepth) {
            val nameInStart = startAbsolute.getName(i)
            if (nameInStart == parentPath) {
                val nameInEnd = endAbsolute.getName(i)
                require(nameInEnd == parentPath) { "Unable to compute relative path" }
            } else {
                break
            }
        }
        // When the base is empty, the normalized path itself is returned, unless the path is also
        // empty.
        return if (endAbsolute == startAbsolute || startAbsolute != emptyPath) {
            val relativizedStr = relativized.toString()
            val trailingSeparator = relativized.fileSystem.separator
            if (!relativizedStr.endsWith(trailingSeparator)) {
                relativized
            } else {
                relativized.fileSystem.getPath(relativizedStr.dropLast(relativized.fileSystem.separator.length))
            }
        } else {
            endAbsolute
        }
    }

    val emptyPath: Path = Paths.get("")
    val parentPath: Path = Paths.get("..")
}
