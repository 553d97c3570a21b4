package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.ucp.UcpClient

/**
 * The constructor arguments are exposed as read-only properties under shorter names.
 */
class AppDependencies(
    mLicenseManager: LicenseManager,
    mDatabase: Database,
    mUcpClient: UcpClient,
    mFirebasePerfAnalyticsManager: FirebasePerfTracker,
    mPersistentNotificationManager: PersistentNotificationManager
) {
    val database: Database = mDatabase
    val ucpClient: UcpClient = mUcpClient
    val firebasePerfTracker: FirebasePerfTracker = mFirebasePerfAnalyticsManager
    val persistentNotificationManager = mPersistentNotificationManager
}
