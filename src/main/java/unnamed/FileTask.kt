package unnamed

import java.io.File

/**
 * Holds a file and two flags, all set only at construction.
 */
class FileTask(
    val file: File,
    val flag1: Boolean,
    val flag2: Boolean
) : ContentBase()
