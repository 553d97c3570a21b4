/*
 * Adapter whose invoke passes a click straight through to the wrapped onNegativeButtonClicked
 * callback.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal class NegativeButtonClick(
    private val onNegativeButtonClicked: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        onNegativeButtonClicked()
    }
}
