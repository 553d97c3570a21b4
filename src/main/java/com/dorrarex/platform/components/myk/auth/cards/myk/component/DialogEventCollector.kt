/*
 * Routes events raised by a dialog back to the card component that owns it. Only a dismiss event
 * reaches the component, where it clears the current error.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component

import unnamed.DialogEvent
import unnamed.DialogEventConfirm
import unnamed.DialogEventDismiss
import unnamed.DialogEventRetry
import unnamed.ShowError2

internal class DialogEventCollector(
    private val component: MykCardComponentBase,
) {
    /**
     * Suspending, so callers run it from a coroutine that collects dialog events. The collector
     * keeps no state of its own.
     */
    suspend fun collect(event: DialogEvent) {
        when (event) {
            DialogEventDismiss -> {
                component.dismissError()
            }
            is ShowError2 -> {

            }
            DialogEventConfirm -> { }
            DialogEventRetry -> { }
        }
    }
}
