/*
 * Calls the grid layout composable again with the given Composer, after setting the lowest bit of
 * the saved changed flags and passing them through updateChangedFlags.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class CheckBoxesGridLayoutRestart(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CheckBoxesGridLayout(composer, updateChangedFlags(changed or 1))
    }
}
