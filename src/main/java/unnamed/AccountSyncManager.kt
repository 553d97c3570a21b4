package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.ucp.UcpClient

/**
 * The account-sync dependencies the app component builds as one singleton (DependencyProvider2
 * kind 5); nothing reads a member of it in the code.
 */
class AccountSyncManager(
    val database: Database,
    val ucpClient: UcpClient,
    val licenseManager: LicenseManager,
    val sessionTimeoutManager: SessionTimeoutManager,
    val installTimeProvider: InstallTimeProvider,
    val serviceAvailability: ServiceAvailability,
)
