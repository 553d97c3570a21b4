/*
 * Abstract storage root that hands its rootDir file straight to StorageRoot.
 */
package unnamed

import java.io.File

abstract class BaseRootDirectory(
    rootDir: File
) : StorageRoot(rootDir)
