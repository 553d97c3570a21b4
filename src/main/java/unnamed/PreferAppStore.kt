/*
 * Pairs an AbstractResultFlowHolder updater with an AvailableInAppStore value.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.data.model.AvailableInAppStore

internal data class PreferAppStore(
    val updater: AbstractResultFlowHolder,
    val store: AvailableInAppStore
)
