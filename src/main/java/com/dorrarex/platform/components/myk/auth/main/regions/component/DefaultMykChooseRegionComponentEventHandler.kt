/*
 * Turns region events into effects on the component: an error event opens the auth-error dialog,
 * and a dismissal reports Finished through the component's output.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component

import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent.Output as RegionOutput
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent.DialogConfig as DefaultMykChooseRegionComponentDialogConfig
import unnamed.RegionEvent
import unnamed.ShowErrorEvent

internal class DefaultMykChooseRegionComponentEventHandler(
    private val component: DefaultMykChooseRegionComponent
) {

    suspend fun handle(event: RegionEvent) {
        when (event) {
            is ShowErrorEvent -> {
                val dialogConfig = DefaultMykChooseRegionComponentDialogConfig.AuthError(
                    event.mykAuthErrorDialogType
                )
                // The transformer ignores the current configuration and always returns the new
                // one, so any open dialog is replaced; nothing follows completion.
                component.dialogNavigation.navigate(
                    transformer = { dialogConfig },
                    onComplete = { _, _ -> },
                )
            }
            RegionEvent.Dismissed -> {
                // Ends the flow by reporting Finished to the owner.
                component.output(RegionOutput.Finished)
            }
        }
    }
}
