package unnamed

import java.io.File

/**
 * Where the native service locator keeps its data: the root directory it is created in, with the
 * namespace and locale handed to it on creation. SwitchingProvider3 builds it in this order, with
 * the storage file's path under the root directory as both strings.
 */
class EnvironmentConfiguration(
    @JvmField val namespace: String,
    @JvmField val directory: File,
    @JvmField val locale: String,
)
