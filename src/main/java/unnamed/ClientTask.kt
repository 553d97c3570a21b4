package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.functions.Action

/**
 * The account client's deferred steps (UcpClient): kind 1, queued on each registered isRegistered
 * read, logs a registered client whose account id is empty (UcpClient.checkAccountIdEmpty); kinds 0
 * and 2, posted a second after a removed service or a deleted account sent the user to the wizard,
 * connect the client again (UcpClient.connectClient) so the wizard can register it anew.
 */
class ClientTask(private val client: UcpClient, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> UcpClient.checkAccountIdEmpty(client)
            else -> UcpClient.connectClient(client)
        }
    }
}

/**
 * A native result the account client hands to the app's executor (UcpClient.dispatchCallback):
 * a result other than UcpClient.RESULT_OK is a failed registration for the registration listeners.
 */
class CallbackTask(
    private val client: UcpClient,
    private val resultId: Int,
    private val application: AppComponent,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (resultId != UcpClient.RESULT_OK) {
            for (listener in client.registrationListeners) {
                listener.onRegistrationError()
            }
        }
    }
}

/**
 * The account client's step when the app becomes active while registered (UcpClient.onStateChanged,
 * kind 21, on the background scheduler): ask the server for the account status again.
 */
class ClientAction(private val client: UcpClient, private val kind: Int) : Action {
    override fun run() {
        client.requestAccountStatusUpdate()
    }
}

/** The subscription licence's client steps the account client takes. */
object SubscriptionClient {
    /**
     * After the account holding a Premium licence was deleted: the licence manager loads the
     * licence again (its own checks decide what stays in force); callback is told nothing more.
     */
    @JvmStatic
    fun restoreLicense(callback: LicenseCallback, context: Context) {
        ((DependencyProvider.main() as AppComponent).licenseManagerProvider.get() as LicenseManager).refresh()
    }
}
