package unnamed

import android.content.Context
import android.content.Intent
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.UnsafeDatasetResource
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import com.dorrarex.passwordmanager.gui.view.`ExtensionActivationView$Mode` as Mode
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.remote.security_service.RemoteService

/**
 * Each instance implements many single-method interfaces, and tag picks the target type and call
 * used; a tag paired with the wrong target fails with ClassCastException. The roles R8 had merged
 * in from library lambdas (Facebook image callback, Firebase deferred handler, Material search bar,
 * Compose saveable state, datatransport SQLite store and its schema manager's writable-database
 * producer: members under no public name) are dropped, and so are the cases no file builds whose
 * types exist nowhere (accept's AcceptFunction default, apply's DispatchingFunction13/MappedResource
 * cases, the DispatchingFunction13 predicate and the FunctionDispatcher2 pair function).
 */
internal class MultiCallback5(internal val target: Any?, private val tag: Int) : KeySelector<Any, Any?>, ResultConsumer<Any?>, Callback2, ListenerObserver {
    /**
     * Unlisted tags do nothing. Tags 7, 10 and 11 share FillResponseLogger,
     * and 6, 14, 23 and 25 share ResultDispatcher.
     */
    override fun accept(t: Any?) {
        when (tag) {
            // The value must be a Boolean; any other type throws ClassCastException.
            3 -> (target as TaskCallbackAdapter).run {
                t as Boolean
            }
            7 -> (target as FillResponseLogger).invoke(t)
            12 -> (target as DispatchFunction12).invoke(t)
            28 -> (target as SwitchLambda).invoke(t)
            23 -> (target as ResultDispatcher).invoke(t)
            10 -> (target as FillResponseLogger).invoke(t)
            6 -> (target as ResultDispatcher).invoke(t)
            11 -> (target as FillResponseLogger).invoke(t)
            14 -> (target as ResultDispatcher).invoke(t)
            25 -> (target as ResultDispatcher).invoke(t)
        }
    }
    /**
     * Each result is cast to the type its tag expects, so a target returning another type fails
     * here rather than at the caller.
     */
    override fun apply(t: Any): Any? = when (tag) {
        13 -> (target as SwitchLambda).invoke(t) as UnsafeDatasetResource
        8 -> (target as SwitchLambda).invoke(t) as List<*>
        9 -> (target as DispatchFunction12).invoke(t) as FillResponseResource
        else -> throw NoWhenBranchMatchedException()
    }
    /**
     * Tag 16 opens the accessibility activity; every other tag ends the process.
     */
    override fun call() {
        when (tag) {
            16 -> {
                val context: Context = target as BaseAppCompatActivity
                // The event is logged before the activity starts, so it is recorded even if
                // starting the activity throws.
                CommonUtils3.logEvents(FirebaseAppEvents.Autofill_Pop_Up_Turn_On)
                val mode = Mode.SettingsAction
                val intent = Intent(context, TurnOnAccessibilityActivity::class.java)
                // The screen stays out of recents, and an existing instance is brought forward
                // instead of a new one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("extra_mode", mode)
                context.startActivity(intent)
            }
            else -> {
                (target as RestartController).delegate.javaClass
                // The process exits with status 0 whether the 100 ms wait completes or is
                // interrupted, because the exit sits in finally.
                try {
                    Thread.sleep(100.toLong())
                } catch (e: InterruptedException) {
                    val str = AppUtils2.deviceModel
                } finally {
                    System.exit(0)
                }
            }
        }
    }
    /**
     * Only LinkedApp changes state; other services are ignored. Kind 5 (RemoteServiceConnection
     * registered) marks the linked app connected; a failed registration (6) or a disconnect (17)
     * unbinds it.
     */
    override fun observe(listener: Any?) {
        val connection = target as RemoteServiceConnection
        val client = listener as RssManager
        val remoteService = connection.callback
        val clientImpl = client
        val linkedApp = RemoteService.LinkedApp
        if (tag == 5) {
            if (remoteService == linkedApp) clientImpl.connected.set(true)
            return
        }
        if (remoteService == linkedApp) {
            val bindingManager = clientImpl.bindingManager ?: return
            val services = bindingManager.services
            // Removing the entry first lets the emptiness check below see only the services still
            // in use.
            services.remove(linkedApp)
            // Unbind once no remote service is left in use
            if (services.isEmpty() && bindingManager.isConnected() && bindingManager.bound) {
                bindingManager.appContext.unbindService(bindingManager.serviceConnection)
                // Clearing bound makes the condition above false next time, so the service is
                // not unbound twice.
                bindingManager.bound = false
                bindingManager.binder = null
            }
            // The connected flag is cleared even when other services stay bound.
            clientImpl.connected.set(false)
        }
    }
}
