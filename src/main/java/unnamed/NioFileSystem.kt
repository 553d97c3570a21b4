/*
 * Implements metadata lookup and atomic moves on top of java.nio.file, translating NIO attributes
 * and exceptions into FsPath, FileMetadata and the java.io exceptions.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class NioFileSystem : AbstractFileSystem() {

    override fun metadataOrNull(path: FsPath): FileMetadata? {
        val nioPath = path.toNioPath()
        val attrs = try {
            // NOFOLLOW_LINKS reports on a symlink itself rather than on its target, so
            // isSymbolicLink can be true.
            Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (exception: FileSystemException) {
            // Missing or inaccessible paths yield null instead of throwing.
            return null
        }

        // The link target is read as stored, possibly relative, and converted with
        // toFsPath(false).
        val symlinkTarget = if (attrs.isSymbolicLink) Files.readSymbolicLink(nioPath) else null

        return FileMetadata(
            isRegularFile = attrs.isRegularFile,
            isDirectory = attrs.isDirectory,
            symlinkTarget = symlinkTarget?.toString()?.toFsPath(false),
            size = attrs.size(),
            createdAtEpochMillis = attrs.creationTime()?.toEpochMillisOrNull(),
            lastModifiedAtEpochMillis = attrs.lastModifiedTime()?.toEpochMillisOrNull(),
            lastAccessedAtEpochMillis = attrs.lastAccessTime()?.toEpochMillisOrNull()
        )
    }

    override fun atomicMove(source: FsPath, target: FsPath) {
        try {
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (e: NoSuchFileException) {
            // A missing source is rethrown as FileNotFoundException, keeping the NIO message.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString(): String = "NioSystemFileSystem"

    companion object {
        /**
         * A time of zero milliseconds, the epoch itself, counts as absent and maps to null.
         */
        @JvmStatic
        fun FileTime.toEpochMillisOrNull(): Long? = toMillis().takeIf { it != 0L }
    }
}
