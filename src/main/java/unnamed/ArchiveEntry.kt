/*
 * Holds one archive entry's path, data flag, byte offsets, level, modification time and checksum,
 * plus a mutable list of child entries.
 */
package unnamed

class ArchiveEntry(
    @JvmField val canonicalPath: FsPath,
    @JvmField val hasData: Boolean,
    comment: String,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    @JvmField val level: Int,
    @JvmField val lastModified: Long?,
    @JvmField val checksum: Long
) {
    @JvmField
    val children: ArrayList<ArchiveEntry> = ArrayList()

    /**
     * Path-only form: data flag true, offsets, level and checksum set to -1, and no modification
     * time.
     */
    constructor(canonicalPath: FsPath) : this(canonicalPath, true, "", -1L, -1L, -1, null, -1L)
}
