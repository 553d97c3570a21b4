/*
 * Replays the stored arguments into the button call, so that each run of this scope by the runtime
 * draws the same button again with its saved default mask.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class KasperskyButtonMainPrimaryLScope(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val startIcon: ImageVector?,
    private val endIcon: ImageVector?,
    private val iconTint: Color?,
    private val text: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The runtime's changed argument is not read. The stored changedFlags, with the low bit
        // forced on, pass through updateChangedFlags, and defaultFlags pass through unchanged.
        KasperskyButton(
            changed = updateChangedFlags(changedFlags or 1),
            default = defaultFlags,
            composer = composer,
            modifier = modifier,
            iconTint = iconTint,
            startIcon = startIcon,
            endIcon = endIcon,
            text = text,
            onClick = onClick,
            enabled = enabled,
            loading = loading
        )
    }
}
