package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import com.dorrarex.remote.security_service.RemoteSecurityServiceApplication
import com.dorrarex.remote.security_service.RemoteService

/**
 * The remote security service client (ServiceProvider2 case 30): reaches the services of the
 * installed security app through that app's RemoteServiceManager.
 */
class RssManager(private val context: Context) {

    /** The security app's binding, once a service has been asked for; null before. */
    @Volatile
    var bindingManager: RemoteServiceManager? = null

    /** Set once the linked-app service is reached; cleared when the linked app disconnects. */
    val connected = AtomicBoolean(false)

    /**
     * The linked-app service of the installed security app, or null when none is installed. The
     * binding happens here, so call it off the main thread.
     */
    fun linkedAppService(): LinkedAppServiceImpl? {
        val application = RemoteSecurityServiceApplication.KISA_OR_KSC
        if (!RemoteServiceManager.isAvailable(context, application)) {
            return null
        }
        val manager = RemoteServiceManager.getInstance(context, application)
        bindingManager = manager
        val service = manager.getService(RemoteService.LinkedApp) as LinkedAppServiceImpl
        connected.set(true)
        return service
    }
}
