package unnamed

import com.dorrarex.passwordmanager.ucp.UcpClient
import java.util.concurrent.Callable

/**
 * The logout step of MainActivity.logout: unregisters the account on the calling (IO) thread.
 */
class LogoutCallable(
    val client: UcpClient
) : Callable<Boolean> {

    override fun call(): Boolean {
        client.unregisterAccount()
        return true
    }
}
