package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import java.util.concurrent.Callable

/**
 * The accessibility service's background step for a show request (kind 9, run on the service's
 * autofill thread): the logins of the web account stored for the page's URL. A locked vault, or a
 * URL with no stored account, gives no logins (the popup then offers to add an account).
 */
class ServiceEventTask(
    private val kind: Int,
    private val service: KPMAccessibilityService,
    private val event: ShowUrlEvent,
) : Callable<Any> {
    override fun call(): Any {
        val database = Database.getInstance()
        if (!database.isUnlocked) {
            return emptyList<ILogin>()
        }
        val account = try {
            database.nativeGetWebAccountByUrl(event.url)
        } catch (e: DbErrorException) {
            null
        } ?: return emptyList<ILogin>()
        return database.webAccountStore.getLoginsForAccount(account.guid).toList()
    }
}
