package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.appinit.appErrorHandler
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.appinit.appStateHandler
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import io.reactivex.internal.observers.LambdaObserver

/**
 * Runs a screen's work once the app is initialized.
 */
object ObserverHandles {

    /**
     * With the app ready (or reached through a context that is not the app), onReady runs at once.
     * Otherwise the listener follows the app's start state: Ready runs onReady, Unavailable runs
     * onUnavailable, Failed or an error runs onFailed; Ready, Failed and errors end the
     * subscription.
     */
    @JvmStatic
    fun subscribe(
        listener: AppInitListener,
        onReady: () -> Any?,
        onUnavailable: () -> Any?,
        onFailed: (Throwable?) -> Any?,
    ) {
        val context = listener.getReleaseAction().invoke() as? Context
        val application = context?.applicationContext as? BaseKpmApplication
        if (application == null || application.isAppReady()) {
            onReady()
            return
        }
        val stateHandler = listener.appStateHandler({ onReady() }, null, { onUnavailable() }, { onFailed(it) })
        val errorHandler = listener.appErrorHandler { onFailed(it) }
        listener.setObserver(
            application.getAppState().subscribe({ stateHandler(it) }, { errorHandler(it) }) as LambdaObserver<*>
        )
    }

    /**
     * Ends the listener's subscription to the app's start state, if any.
     */
    @JvmStatic
    fun dispose(listener: AppInitListener) {
        listener.getObserver()?.dispose()
        listener.setObserver(null)
    }
}
