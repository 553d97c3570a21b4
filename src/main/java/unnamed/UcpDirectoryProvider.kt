package unnamed

import java.io.File

internal class UcpDirectoryProvider(@JvmField val dataDir: File, private val filesDir: File) : WrappersComponent {

    /** The root of the platform wrappers' storage: the UCP directory, created on demand. */
    fun rootDirectory(): File = getUcpDirectory()

    /**
     * The directory is created on demand; IllegalStateException is thrown if creation fails or the
     * path exists but is not a directory.
     */
    fun getUcpDirectory(): File = dataDir.resolve("app_ucp").apply {
        if (!exists()) {
            if (!mkdirs()) {
                throw IllegalStateException("Failed to create directory")
            }
        } else if (!isDirectory) {
            throw IllegalStateException("Invalid Directory")
        }
    }
}
