/*
 * Stores each lifecycle state it receives and passes it to the callback, clamped against another
 * shared state reference.
 */
package unnamed

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

// Both kinds behave the same.
class LifecycleStateListener(
    val stateRef: Ref.ObjectRef<Lifecycle.State?>,
    val callback: LifecycleCallback2,
    val comparedStateRef: Ref.ObjectRef<Lifecycle.State?>,
    val kind: Int
) : (Lifecycle.State) -> Unit {
    override fun invoke(state: Lifecycle.State) = Unit.apply {
        stateRef.element = state
        // comparedStateRef is read anew at every call.
        callback.onStateChanged(LifecycleStateUtils.clampState(state, comparedStateRef.element))
    }
}
