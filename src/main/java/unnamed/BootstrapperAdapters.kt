package unnamed

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a bootstrapper block as MVIKotlin's bootstrapper: the block gets the bootstrapper's
 * coroutine scope, and what it dispatches goes to the store's executor as a start action.
 */
@Suppress("UNCHECKED_CAST")
fun <Action : Any> ((BootstrapperScope) -> Unit).asMVIKotlinBootstrapper(): Bootstrapper<Action> {
    val block = this
    return object : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            val bootstrapper = this
            block(object : BootstrapperScope, CoroutineScope by scope {
                override fun dispatch(action: Any) {
                    bootstrapper.dispatch(action as Action)
                }
            })
        }
    }
}
