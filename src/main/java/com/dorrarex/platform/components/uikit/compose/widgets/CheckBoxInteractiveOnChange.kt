/*
 * Counts checkbox changes: each call adds one to the shared integer state, whatever checked value
 * it receives.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableIntState

private class CheckBoxInteractiveOnChange(
    private val counter: MutableIntState
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        ++counter.intValue
    }
}
