/*
 * Adapts lifecycle callbacks to a target chosen by kind. Kinds 0, 2 and 3 act only on destroy:
 * they cancel a callback, close a sink, or cancel the job held in a reference. Kind 1 ignores
 * every callback. Any other kind, including the 4 the secondary constructor picks, turns each
 * callback into a Lifecycle.State and passes it to the target function.
 */
package unnamed

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

class LifecycleDelegate3(
    val target: Any,
    val kind: Int
) : LifecycleDelegate2 {

    constructor(onStateChanged: (Lifecycle.State) -> Unit) : this(onStateChanged, 4)

    override fun onCreate() {
        when (kind) {
            0, 1, 2, 3 -> {}
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.CREATED)
        }
    }

    override fun onDestroy() {
        when (kind) {
            0 -> (target as FragmentCallback).cancel()
            2 -> (target as AbstractSink).close()
            3 -> {
                // The job is read from the holder when destroy runs, so a job stored after
                // construction is the one cancelled. A null holder value is skipped.
                val holder = target as Ref.ObjectRef<CoroutineJob2?>
                holder.element?.cancel(null)
            }
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.DESTROYED)
        }
    }

    /**
     * Pause reports STARTED and stop reports CREATED, the state the lifecycle falls back to after
     * each event.
     */
    override fun onPause() {
        when (kind) {
            0, 1, 2, 3 -> {}
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.STARTED)
        }
    }

    override fun onResume() {
        when (kind) {
            0, 1, 2, 3 -> {}
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.RESUMED)
        }
    }

    override fun onStart() {
        when (kind) {
            0, 1, 2, 3 -> {}
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.STARTED)
        }
    }

    override fun onStop() {
        when (kind) {
            0, 1, 2, 3 -> {}
            else -> (target as (Lifecycle.State) -> Unit)(Lifecycle.State.CREATED)
        }
    }
}
