/*
 * Pairs a file's metadata with the raw bytes of its content.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta

class FileContent(
    val document: BaseFileMeta,
    val bytes: ByteArray
)
