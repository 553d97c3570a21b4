/*
 * Lazily walks a file tree depth first, keeping one walker step per open directory on a stack.
 * Each computeNext asks the top step for its next file, pops exhausted steps and pushes a new step
 * when descending, so files come out one at a time.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque

import kotlin.io.FileWalkDirection

class FileTreeWalkIterator(val walkConfig: FileTreeWalkOptions) : AbstractIterator<File>() {

    private val stack = ArrayDeque<StorageRoot>()

    init {
        val root = walkConfig.file
        if (root.isDirectory) {
            stack.push(createWalker(root))
        } else if (root.isFile) {
            stack.push(FileOnlyStep(root))
        } else {
            // A root that is neither a directory nor a file, such as a missing path, yields
            // nothing.
            done()
        }
    }

    private fun createWalker(root: File): BaseRootDirectory {
        return when (walkConfig.direction) {
            FileWalkDirection.TOP_DOWN -> DirectoryWalkState(this, root)
            FileWalkDirection.BOTTOM_UP -> DirectoryWalkIterator(this, root)
        }
    }

    override fun computeNext() {
        val nextFile = gotoNext()
        if (nextFile != null) setNext(nextFile) else done()
    }

    private fun gotoNext(): File? {
        while (true) {
            val topStep = stack.peek() ?: return null

            val nextStep = topStep.getRoot()
            if (nextStep == null) {
                stack.pop()
            } else if (nextStep == topStep.root || !nextStep.isDirectory || stack.size >= walkConfig.maxDepth) {
                return nextStep
            } else {
                stack.push(createWalker(nextStep))
            }
        }
    }
}
