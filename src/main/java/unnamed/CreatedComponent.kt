/*
 * Holds one created child: its configuration and instance together with the lifecycle registry,
 * state keeper, instance keeper and back handler bound to it, exposed as a key-value pair.
 */
package unnamed

import com.arkivanov.decompose.backhandler.u96e3u7d93u672cu7fa9
import com.arkivanov.essenty.statekeeper.u141f

data class CreatedComponent<out C : Any, out T : Any>(
    override val configuration: C,
    override val instance: T,
    val lifecycleRegistry: ChildLifecycleRegistry,
    val stateKeeperDispatcher: u141f,
    val instanceKeeperDispatcher: ChildInstanceKeeperDispatcher,
    val backHandler: u96e3u7d93u672cu7fa9,
) : KeyValue<C, T> {

    /**
     * Prints every field under the name Created.
     */
    override fun toString(): String =
        "Created(configuration=" + configuration + ", instance=" + instance +
            ", lifecycleRegistry=" + lifecycleRegistry + ", stateKeeperDispatcher=" + stateKeeperDispatcher +
            ", instanceKeeperDispatcher=" + instanceKeeperDispatcher + ", backHandler=" + backHandler + ")"
}
