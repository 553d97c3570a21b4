/*
 * Parses and joins file system paths held as bytes, accepting both forward and backward
 * separators. normalizeBuffer splits a buffer into a root prefix and a list of segments, then
 * writes them back joined by one separator. resolve builds such a buffer from a parent and a
 * relative child and passes it to normalizeBuffer. rootLength and findSlash inspect a built
 * FsPath, and the separatorFor overloads map a separator byte or string to the shared constants.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val SLASH: ByteString = "/".encodeUtf8()

val BACKSLASH: ByteString = "\\".encodeUtf8()

val SLASHES: ByteString = "/\\".encodeUtf8()

val DOT: ByteString = ".".encodeUtf8()

val DOT_DOT: ByteString = "..".encodeUtf8()

/**
 * Reads the whole buffer as a path, keeping its root and dropping empty and "." segments;
 * with [normalize] set, ".." segments also remove the segment before them.
 */
fun Buffer2.normalizeBuffer(normalize: Boolean): FsPath {
    val result: Buffer2 = Buffer2()
    var slash: ByteString? = null
    var leadingSlashCount: Int = 0
    // Counts the leading separators and keeps the kind of the first one, which becomes the
    // separator for every later join.
    while (this.startsWith(SLASH) || this.startsWith(BACKSLASH)) {
        val separator: Byte = this.readByte()
        if (slash == null) {
            slash = separatorFor(separator)
        }
        leadingSlashCount++
    }
    // Two or more leading backslashes keep a double prefix, while "//a" with forward slashes
    // collapses to "/a".
    val windowsUncPath: Boolean = leadingSlashCount >= 2 && slash == BACKSLASH
    if (windowsUncPath) {
        result.write(slash!!)
        result.write(slash)
    } else {
        if (leadingSlashCount > 0) {
            result.write(slash!!)
        } else {
            // For a relative path, the first separator found decides the output separator, or the
            // platform one when there is none.
            val limit: Long = this.indexOfElement(SLASHES)
            if (slash == null) {
                slash = if (limit == -1L) separatorFor(FsPath.DIRECTORY_SEPARATOR) else separatorFor(this.getByte(limit))
            }
            // Keep a drive prefix such as "C:" or "C:\".
            if (slash == BACKSLASH && this.size >= 2L && this.getByte(1L) == 58.toByte()) {
                val driveLetter: Char = this.getByte(0L).toInt().toChar()
                if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                    // A separator at index 2, as in "C:\x", keeps the three bytes "C:\"; "C:x"
                    // keeps only "C:".
                    if (limit == 2L) {
                        result.write(this, 3L)
                    } else {
                        result.write(this, 2L)
                    }
                }
            }
        }
    }
    // Any root or drive prefix written so far makes the path absolute, which changes how ".." is
    // handled below.
    val absolute: Boolean = result.size > 0L
    val parts: ArrayList<ByteString> = ArrayList()
    while (!this.exhausted()) {
        val limit: Long = this.indexOfElement(SLASHES)
        val part: ByteString
        if (limit == -1L) {
            part = this.readByteString(this.size)
        } else {
            part = this.readByteString(limit)
            this.readByte()
        }
        if (part != DOT_DOT) {
            if (part != DOT) {
                if (part != ByteString.EMPTY) {
                    parts.add(part)
                }
            }
        } else if (!absolute || !parts.isEmpty()) {
            // A ".." right after an absolute root is dropped, so "/.." gives "/". Otherwise, when
            // normalizing, it removes the previous segment unless there is none or that segment is
            // itself "..": "a/b/../c" gives "a/c", while "../a" and "../.." stay as they are.
            if (normalize && (absolute || !parts.isEmpty() && parts.last() != DOT_DOT)) {
                // In a UNC path the host segment is never removed, so "\\host\.." stays "\\host".
                if (!windowsUncPath || parts.size != 1) {
                    ListUtils.removeLastItem(parts)
                }
            } else {
                parts.add(part)
            }
        }
    }
    val partCount: Int = parts.size
    var index: Int = 0
    while (index < partCount) {
        if (index > 0) {
            result.write(slash!!)
        }
        result.write(parts[index])
        index++
    }
    // An empty result, as from an empty buffer or from "a/.." when normalizing, becomes ".".
    if (result.size == 0L) {
        result.write(DOT)
    }
    return FsPath(result.readByteString(result.size))
}

/**
 * Throws IllegalArgumentException for any byte other than the two separators.
 */
fun separatorFor(separator: Byte): ByteString {
    when ((separator.toInt())) {
        47 -> return SLASH
        92 -> {
            return BACKSLASH
        }

        else -> throw IllegalArgumentException("not a directory separator: $separator")
    }
}

fun separatorFor(separator: String): ByteString {
    if (separator == "/") {
        return SLASH
    } else if (separator == "\\") {
        return BACKSLASH
    } else {
        throw IllegalArgumentException("not a directory separator: $separator")
    }
}

/** Length of the root prefix ("/", "C:\" or a "\\host" prefix), or -1 for a relative path. */
fun FsPath.rootLength(): Int {
    val bytes: ByteString = this.bytes
    if (bytes.size == 0) {
        return -1
    } else {
        if (bytes[0] != 47.toByte()) {
            if (bytes[0] != 92.toByte()) {
                // Only a letter followed by a colon and a backslash counts, so "C:" alone or "C:/"
                // gives -1 here.
                if (bytes.size > 2 && bytes[1] == 58.toByte() && bytes[2] == 92.toByte()) {
                    val driveLetter: Char = bytes[0].toInt().toChar()
                    if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                        return 3
                    }
                }
                return -1
            }
            // For "\\host\share" the root length is 6, ending before the backslash after the host;
            // with no such backslash the whole path is the root.
            if (bytes.size > 2 && bytes[1] == 92.toByte()) {
                val index: Int = bytes.indexOf(BACKSLASH, 2)
                return if (index == -1) bytes.size else index
            }
        }
        return 1
    }
}

/**
 * Returns child unchanged when it has a root or a volume letter. Otherwise it joins parent and
 * child with the parent's separator, else the child's, else the platform one, and normalizes the
 * result: "a/b" with "../c" gives "a/c". An empty parent adds no separator.
 */
fun FsPath.resolve(child: FsPath, normalize: Boolean): FsPath {
    if (child.rootLength() != -1) {
        return child
    } else if (child.volumeLetter() != null) {
        return child
    } else {
        val slash: ByteString = this.findSlash() ?: child.findSlash() ?: separatorFor(FsPath.DIRECTORY_SEPARATOR)
        val buffer: Buffer2 = Buffer2()
        buffer.write(this.bytes)
        if (buffer.size > 0L) {
            buffer.write(slash)
        }
        buffer.write(child.bytes)
        return buffer.normalizeBuffer(normalize)
    }
}

/**
 * Prefers a forward slash when the path holds both kinds; null means it holds neither.
 */
fun FsPath.findSlash(): ByteString? {
    if (this.bytes.indexOf(SLASH, 0) != -1) {
        return SLASH
    } else {
        return if (this.bytes.indexOf(BACKSLASH, 0) != -1) BACKSLASH else null
    }
}
