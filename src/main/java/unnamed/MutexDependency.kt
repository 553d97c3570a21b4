/*
 * Pairs a coroutine Mutex with a mutable, initially null session subscriber.
 */
package unnamed

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

internal data class Dependency(
    val mutex: Mutex,
    @JvmField
    var subscriber: SessionSubscriber? = null
)
