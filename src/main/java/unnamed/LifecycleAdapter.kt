/*
 * Adapts an androidx Lifecycle to the essenty Lifecycle interface. The state is mapped one to one.
 * Each subscribed essenty callbacks object is wrapped in a DelegatingLifecycleObserver that is
 * added to the androidx lifecycle, and a map from callbacks to observer lets unsubscribe find and
 * remove the matching observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.arkivanov.essenty.lifecycle.Lifecycle as EssentyLifecycle
import com.arkivanov.essenty.lifecycle.Lifecycle.State as EssentyState

import java.util.HashMap

/**
 * Provides an essenty [EssentyLifecycle] implementation backed by an androidx [Lifecycle].
 */
class LifecycleAdapter(private val delegate: Lifecycle) : EssentyLifecycle {

    /**
     * Keyed by callbacks identity as defined by their equals. subscribe keeps at most one observer
     * per key.
     */
    private val observers = HashMap<EssentyLifecycle.Callbacks, LifecycleObserver>()

    override val state: EssentyState
        get() = when (delegate.currentState) {
            Lifecycle.State.DESTROYED -> EssentyState.DESTROYED
            Lifecycle.State.INITIALIZED -> EssentyState.INITIALIZED
            Lifecycle.State.CREATED -> EssentyState.CREATED
            Lifecycle.State.STARTED -> EssentyState.STARTED
            Lifecycle.State.RESUMED -> EssentyState.RESUMED
        }

    override fun unsubscribe(callbacks: EssentyLifecycle.Callbacks) {
        // Unknown callbacks are ignored: remove returns null, so no observer is removed from the
        // delegate.
        observers.remove(callbacks)?.also(delegate::removeObserver)
    }

    override fun subscribe(callbacks: EssentyLifecycle.Callbacks) {
        // Subscribing the same callbacks twice throws IllegalStateException instead of adding a
        // second observer.
        check(callbacks !in observers) { "Already subscribed" }

        // Whenever the observer invokes this lambda, it clears both the map entry and the androidx
        // registration.
        val observer = DelegatingLifecycleObserver(callbacks) { unsubscribe(callbacks) }
        observers[callbacks] = observer
        delegate.addObserver(observer)
    }
}
