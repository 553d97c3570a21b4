package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope tied to [owner]'s lifecycle (cancelled when it is destroyed) whose work runs
 * on [dispatcher] (MainActivity's ioRunner on the IO dispatcher, computeRunner on a small pool).
 */
class ScopedExecutor(owner: LifecycleOwner, dispatcher: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = owner.lifecycleScope.coroutineContext + dispatcher
}
