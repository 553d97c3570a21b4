/*
 * Holds a store factory together with an update sheet executor.
 */
package unnamed

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetExecutor

internal class StoreFactoryHolder(
    val storeFactory: StoreFactory,
    val executor: UpdateSheetExecutor
)
