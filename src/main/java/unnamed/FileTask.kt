/*
 * Content entry that pairs a file with its isOpen and requiresConfirmation flags.
 */
package unnamed

import java.io.File

class FileTask(
    @JvmField val file: File,
    val isOpen: Boolean,
    val requiresConfirmation: Boolean
) : ContentBase()
