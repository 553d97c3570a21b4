package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver

/**
 * A screen that waits for the app to be initialized before it acts: it supplies the context the
 * app is reached through and keeps the subscription to the app's start state until it is disposed.
 */
interface AppInitListener {
    fun dispose()

    /**
     * Gives the context (the application context) through which the app's start state is read.
     */
    fun getReleaseAction(): Function0<*>

    fun setObserver(observer: LambdaObserver<*>?)

    fun getObserver(): Disposable?
}
