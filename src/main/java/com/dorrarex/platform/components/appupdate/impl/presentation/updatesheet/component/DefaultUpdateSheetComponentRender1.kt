/*
 * Compose-style restart function: invoking it with a composer re-runs the component's Render with
 * the captured modifier.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DefaultUpdateSheetComponentRender1(
    private val component: DefaultUpdateSheetComponent,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, force: Int) {
        // Sets the low bit of the captured change flags before passing them on.
        component.Render(
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
