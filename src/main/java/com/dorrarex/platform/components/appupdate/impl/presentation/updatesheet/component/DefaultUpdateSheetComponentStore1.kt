/*
 * Builds the update sheet store on demand: each call reads the component's dependencies and update
 * info and returns a new DefaultUpdateSheetStore typed as ZA0.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.component

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.DefaultUpdateSheetStore
import unnamed.ZA0

internal class DefaultUpdateSheetComponentStore1(
    private val component: DefaultUpdateSheetComponent
) : Function0<ZA0> {


    override fun invoke(): ZA0 {
        // Values are read when invoked, not when this object is built.
        val updateSheetDependencies = component.dependencies
        val updateInfo = component.updateInfo
        return DefaultUpdateSheetStore(
            updateService = updateSheetDependencies.service,
            executor = updateSheetDependencies.executor,
            updateInfo = updateInfo
        )
    }
}
