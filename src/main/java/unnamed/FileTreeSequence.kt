/*
 * Lazy sequence of the files under startElement, holding the walk direction, depth limit and
 * optional enter, leave and failure callbacks for its iterator.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

class FileTreeSequence internal constructor(
    val startElement: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: Function1<File, Boolean>?,
    val onLeave: Function1<File, Unit>?,
    val onFail: Function2<File, IOException?, Unit>?,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {
    /**
     * Each call builds a new FileTreeWalkIterator over this configuration.
     */
    override fun iterator(): Iterator<File> {
        return FileTreeWalkIterator(this)
    }
}
