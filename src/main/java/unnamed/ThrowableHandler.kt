/*
 * Completion callback that, whatever Throwable it gets (or null), unregisters two listeners from
 * the repository's connect repository; variant is never read.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import kotlin.jvm.internal.Ref

internal class ThrowableHandler (private val `this$0`: MykRepositoryImpl , private val `$retryWhenConnectSuccess` : ConnectionStatusListener , private val `$connectionListener` : Ref.ObjectRef<*>, private val variant: Int) : Function1<Throwable?, Unit> {
    // Every variant detaches the same listeners
    override fun invoke(it: Throwable?) {
        (`this$0`.connectRepository as MykConnectRepositoryImpl).removeListener(`$retryWhenConnectSuccess`)
        (`this$0`.connectRepository as MykConnectRepositoryImpl).removeUcpConnectionListener(`$connectionListener`.element as UcpConnectionListener)
    }
}
