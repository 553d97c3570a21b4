/*
 * Holds every argument of one checkbox call so that the checkbox composable can be called again
 * with a new Composer and the same inputs. On each call the changed flags get their lowest bit set
 * and pass through updateChangedFlags, while the default mask is passed on as it was stored.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

private class KasperskyCheckBoxRestart(
    private val state: ToggleableState,
    private val onClick: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checkboxColors: CheckboxColors?,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        KasperskyCheckBox(
            state,
            onClick,
            modifier,
            enabled,
            checkboxColors,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
