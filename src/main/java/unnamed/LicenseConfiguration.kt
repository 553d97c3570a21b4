package unnamed

import java.io.File

/** What the licensing component is configured with: where its data store file lives (LicenseDataStoreImpl). */
interface LicenseConfiguration {
    val dataStoreDelegate: () -> File
}
