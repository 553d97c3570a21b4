/*
 * Steps through one directory in a file-tree walk. Each step call yields the root, unless onEnter
 * rejects it, then its listed children one by one, then null, calling the walk's onFail and
 * onLeave hooks along the way.
 */
package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

/**
 * Returns the root directory first, then each of its children in turn.
 */
class DirectoryWalkState(val walk: FileTreeWalkIterator,
                         rootDir: File) : BaseRootDirectory(rootDir) {
  var fileIndex = 0
  var visited = false
  var children: Array<File>? = null

  override fun step(): File? {
    val function = walk.walkConfig
    if (!visited) {
      val preVisitConfiguration = function.onEnter
      // If onEnter returns false, visited stays false and null is returned, so neither the root
      // nor its children are produced.
      if (preVisitConfiguration == null || preVisitConfiguration(root)) {
        visited = true
        return root
      }
    } else if (children == null || fileIndex < children!!.size) {
      if (children == null) {
        // listFiles gives null when the directory cannot be listed; onFail is told, and onLeave
        // then ends the directory.
        children = root.listFiles()
        if (children == null) {
          val postVisitConfiguration = function.onFail;
          postVisitConfiguration?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
        }
        if (children == null || children.isNullOrEmpty()) {
          function.onLeave?.invoke(root)
          return null
        }
      }
      // With 2 children, successive calls return children[0], then children[1], then take the else
      // branch, which calls onLeave.
      return children!![fileIndex++]
    } else {
      val postVisitConfiguration = function.onLeave
      if (postVisitConfiguration != null) {
        postVisitConfiguration(root)
        return null
      }
    }
    return null
  }
}
