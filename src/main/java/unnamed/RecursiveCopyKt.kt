@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPathApi::class)

package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.IllegalFileNameException
import kotlin.io.path.OnErrorResult

/**
 * Both constructors pass 0 to the base, whatever i is.
 */
open class RecursiveCopySupport : CopySupportBase {
    constructor() : super(0)

    constructor(i: Int) : super(0)
}

/**
 * Asks [onError] how to continue after [e] was thrown while copying [src].
 */
fun resolveOnError(
    onError: (Path, Path, Exception) -> OnErrorResult,
    sourceTopDirectory: Path,
    targetTopDirectory: Path,
    normalizedTargetTopDirectory: Path,
    src: Path,
    e: Exception
): FileVisitResult {
    // The target is recomputed so onError receives both the source and the destination path.
    val target = src
        .resolveTarget(sourceTopDirectory, targetTopDirectory, normalizedTargetTopDirectory)

    // TERMINATE stops the whole walk; SKIP_SUBTREE skips only the rest of this entry's subtree.
    return when (onError(src, target, e)) {
        OnErrorResult.TERMINATE -> FileVisitResult.TERMINATE
        OnErrorResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
    }
}

/**
 * Copies the entry [src] with [copyAction] and calls [onError] in case of an error.
 */
fun copyEntry(
    stack: ArrayList<Path>,
    copyAction: (CopyActionContext, Path, Path) -> CopyActionResult,
    source: Path,
    target: Path,
    normalizedTarget: Path,
    onError: (Path, Path, Exception) -> OnErrorResult,
    src: Path
): FileVisitResult {
    return try {
        // An empty stack means src is the top directory: its name is not checked and it has no
        // parent to loop against.
        if (stack.isNotEmpty()) {
            validateFileName(src)

            // An entry that is the same file as the last entry on the stack would loop forever.
            val parentEntry = stack.last()
            // Symbolic links bypass the loop check.
            if (!Files.isSymbolicLink(src) && Files.isSameFile(src, parentEntry)) {
                throw FileSystemLoopException(src.toString())
            }
        }

        // Each copy action result maps one to one onto the walk result.
        when (copyAction(DefaultCopyContext, src, src.resolveTarget(source, target, normalizedTarget))) {
            CopyActionResult.CONTINUE -> FileVisitResult.CONTINUE
            CopyActionResult.TERMINATE -> FileVisitResult.TERMINATE
            CopyActionResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
        }
    } catch (e: Exception) {
        // Exceptions from name validation and the loop check reach onError too.
        resolveOnError(onError, source, target, normalizedTarget, src, e)
    }
}

/**
 * Rejects entries whose name refers to the current or the parent directory.
 */
fun validateFileName(path: Path) {
    val name = path.fileNameOrEmpty()
    // Both slash forms are listed so such names are rejected whichever separator they end with.
    when (name) {
        ".", "..", "./", ".\\", "../", "..\\" -> throw IllegalFileNameException(path)
    }
}

/**
 * Builds the target path by relativizing the current [Path] against the [source] directory
 * and resolving the obtained relative path against the [target] directory.
 *
 * @param source the source directory from which the current path is relativized.
 * @param target the target directory against which the relative path is resolved.
 * @param normalizedTarget the normalized target directory the result must stay inside of.
 * @return The target path.
 *
 * @throws IllegalArgumentException when the current path cannot be relativized against [source].
 */
fun Path.resolveTarget(source: Path, target: Path, normalizedTarget: Path): Path {
    val relativePath = try {
        RelativePathResolver.relativize(this, source)
    } catch (e: IllegalArgumentException) {
        // Keeps the original cause and adds both paths to the message.
        throw IllegalArgumentException("${e.message}\nthis path: $this\nbase path: $source", e)
    }
    // Resolving the string form lets the relative path come from a different file system than
    // target.
    val actualTarget = target.resolve(relativePath.toString())
    // normalize collapses "..", so target /t with relative "a/../../x" becomes /x and is rejected;
    // normalizedTarget must itself be normalized for this comparison to hold.
    if (!actualTarget.normalize().startsWith(normalizedTarget)) {
        throw IllegalFileNameException(
            this,
            actualTarget,
            "Copying files to outside the specified target directory is prohibited. " +
                    "The directory being recursively copied might contain an entry with an illegal name."
        )
    }
    return actualTarget
}
