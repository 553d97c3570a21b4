/*
 * Ꭵ wakes parkedThread with LockSupport.unpark, except when Ꭵ is already running on that thread,
 * which is then not parked.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

class ParkingContinuation(
    parentContext: CoroutineContext, val parkedThread: Thread, val continuation: v61
) : u157d(parentContext, true) {

    override fun Ꭵ(state: Any?) {
        if (Thread.currentThread() != parkedThread) {
            LockSupport.unpark(parkedThread)
        }
    }
}
