/*
 * Overrides SimpleFileVisitor's directory and file callbacks; each converts its argument with
 * asPath, and the directory callback also reads the attribute file key.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class PathTreeVisitor : SimpleFileVisitor<Any?>() {
    override fun preVisitDirectory(dir: Any?, attrs: BasicFileAttributes): FileVisitResult {
        dir.asPath()
        attrs.fileKey()
        // Visiting always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun visitFile(file: Any?, attrs: BasicFileAttributes): FileVisitResult {
        // Files follow the same path as directories, without the file-key read.
        file.asPath()
        throw NullPointerException()
    }
}
