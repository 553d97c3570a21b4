/*
 * Base for storage locations on a root directory; subclasses supply file().
 */
package unnamed

import java.io.File

abstract class StorageRoot(val root: File) {

    abstract fun file(): File
}
