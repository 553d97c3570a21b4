package unnamed

import java.io.File

/** True for an existing regular file that holds at least one byte (UpdateSheetExecutor). */
fun isNotEmptyFile(file: File): Boolean = file.isFile && file.length() > 0L
