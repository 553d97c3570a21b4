package unnamed

import java.io.File

/**
 * Where the native service locator keeps its data: the root directory it is created in, with the
 * namespace and locale handed to it on creation.
 */
class EnvironmentConfiguration(
    @JvmField val directory: File,
    @JvmField val namespace: String,
    @JvmField val locale: String,
)
