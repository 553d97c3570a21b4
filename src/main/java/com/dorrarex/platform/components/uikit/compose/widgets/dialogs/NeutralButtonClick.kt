/*
 * Adapter whose invoke passes a click straight through to the wrapped onNeutralButtonClicked
 * callback.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal class NeutralButtonClick(
    private val onNeutralButtonClicked: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        onNeutralButtonClicked()
    }
}
