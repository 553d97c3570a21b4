package unnamed

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.dorrarex.remote.linkedapp.RegistrationData
import com.dorrarex.remote.security_service.RemoteSecurityServiceApplication
import com.dorrarex.remote.linkedapp.notification.NotificationMessage
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * The app's side of the linked security app (LinkedAppServiceImpl answers its requests from here):
 * the app context for the intents it returns, whether the app is ready to use, and the messages
 * the app posts on the linked-app bus. Built anew by ProviderFactory5 kind 0 with the main-thread
 * executor.
 */
class PasswordCheckSource(
    @JvmField val context: Context,
    @JvmField val executor: Executor,
) : DeviceSettings {

    /**
     * Ready once the first-run or sign-in wizard has been completed (wizard setting 2, which
     * WizardFragment.completeWizard sets); the linked app gets the hardware id hash and the
     * licence only then.
     */
    fun isAvailable(): Boolean {
        val settings = SettingsStorage.wizardSettings()
        val completed = settings.get(2) as Boolean
        settings.release()
        return completed
    }

    /**
     * Called when the linked app binds or starts KsConnectService: this source becomes the one the
     * linked-app service answers from (its licence and readiness requests, LinkedAppServiceImpl),
     * and the service is reached on a thread of its own (the binding blocks, and may not wait on
     * the main thread, which the executor runs on), so the linked app's requests get their answers.
     * With no linked app installed, or one that cannot be reached, nothing is done (as the
     * auto-login lookup treats it).
     */
    fun onServiceReady() {
        thread {
            val application = RemoteSecurityServiceApplication.KISA_OR_KSC
            if (!RemoteServiceManager.isAvailable(context, application)) {
                return@thread
            }
            val manager = RemoteServiceManager.getInstance(context, application)
            manager.licenseProvider = TaskCallbackAdapter(this, 16)
            manager.licenseStore = TypedDispatcher(this, 16)
            runCatching { RssManager(context).linkedAppService() }
        }
    }

    /**
     * Called when the wizard completes: [isAvailable] reads the wizard setting anew on each call,
     * so this source keeps nothing to reset.
     */
    fun reset() {}

    /**
     * The registration data handed over to the linked app for its sign-in: this app keeps none
     * (nothing here stores an exchange token), so the answer is none.
     */
    fun getRegistrationData(): RegistrationData? = null

    /**
     * Posts a message on the linked-app bus, on the executor: the message is built only there and
     * sent only while the linked app subscribes to its class (the bus's subscriber counts); with no
     * linked app installed, or a failed remote call, nothing is sent. The bus event is the form
     * BusEventReceiver reads ("postMessageEvent" with the "notification" message).
     */
    fun sendMessage(factory: () -> NotificationMessage) {
        executor.execute {
            val service = RssManager(context).linkedAppService() ?: return@execute
            val bus = service.busHandler ?: return@execute
            val message = factory()
            val subscribers = bus.subscriberCounts[message.javaClass] as AtomicInteger?
            if (subscribers == null || subscribers.get() <= 0) {
                return@execute
            }
            val bundle = Bundle(2)
            bundle.putString("busEventType", "postMessageEvent")
            bundle.putSerializable("notification", message)
            try {
                service.sendBundle(bundle, "com.dorrarex.remote.linkedapp.impl.ACTION_BUS")
            } catch (e: RemoteException) {
                // The linked app is not connected: the message is dropped.
            }
        }
    }
}
