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

    /**
     * Creates the vault anew under the new master password: with the confirmation code the user
     * got when the account is connected, else locally (MultiTaskCallable kind 4).
     */
    fun verifyConfirmationCode(confirmationCode: String, password: String?): io.reactivex.Single<Any?> =
        io.reactivex.Single.fromCallable(MultiTaskCallable(this, 4, confirmationCode, password))
}
