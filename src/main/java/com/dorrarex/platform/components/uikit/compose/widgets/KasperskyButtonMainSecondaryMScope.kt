/*
 * Draws a medium button in the secondary style as a body the runtime can restart. Each call to
 * invoke builds a dirty mask from the stored arguments and skips when that mask and the composer
 * allow. Otherwise it fills in defaults, fetches the style and delegates to the styled button with
 * shifted bits. Before returning, it registers a fresh instance holding the values it used, for
 * the runtime to call on the next recomposition.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ButtonSizeMedium
import unnamed.SecondaryButtonStyles

/**
 * All state lives in these constructor values, and nothing in invoke writes back to them.
 */
internal class KasperskyButtonMainSecondaryMScope(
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
        var modifier = modifier
        var enabled = enabled
        var loading = loading
        var startIcon = startIcon
        var endIcon = endIcon
        var iconTint = iconTint
        // The stored changedFlags, with the low bit set, are the starting dirty bits, and invoke's
        // changed argument plays no part.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // Both branches close the restart group opened here through endRestartGroup below.
        val restartComposer = composer.startRestartGroup(-1277877705)

        // Collect which arguments are defaulted or changed since the last composition
        var dirty = if (defaultFlags and 0b0001 != 0) {
            // Each argument owns a 3-bit slot. For onClick, a default gives 6, an empty 0xe slot
            // asks changedInstance for 4 or 2, and set bits are kept as reported.
            updatedFlags or 6
        } else if (updatedFlags and 0xe == 0) {
            (if (restartComposer.changedInstance(onClick)) 4 else 2) or updatedFlags
        } else {
            updatedFlags
        }
        if (defaultFlags and 0b0010 != 0) {
            dirty = dirty or 0x30
        } else if (updatedFlags and 0x70 == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if (defaultFlags and 0b0100 != 0) {
            dirty = dirty or 0x180
        } else if (updatedFlags and 0x380 == 0) {
            // Worked case: if enabled is not defaulted, slot 0x380 is empty and the value is
            // unchanged, this adds 128; if the value has changed, it adds 256.
            dirty = dirty or (if (restartComposer.changed(enabled)) 256 else 128)
        }
        if (defaultFlags and 0b1000 != 0) {
            dirty = dirty or 0xc00
        } else if (updatedFlags and 0x1c00 == 0) {
            dirty = dirty or (if (restartComposer.changed(loading)) 2048 else 1024)
        }
        if (defaultFlags and 0b10000 != 0) {
            dirty = dirty or 0x6000
        } else if (updatedFlags and 0xe000 == 0) {
            dirty = dirty or (if (restartComposer.changed(startIcon)) 16384 else 8192)
        }
        if (defaultFlags and 0b100000 != 0) {
            dirty = dirty or 196608
        } else if (updatedFlags and 0x70000 == 0) {
            dirty = dirty or (if (restartComposer.changed(endIcon)) 131072 else 65536)
        }
        if (defaultFlags and 0b1000000 != 0) {
            dirty = dirty or 1572864
        } else if (updatedFlags and 0x380000 == 0) {
            dirty = dirty or (if (restartComposer.changed(iconTint)) 1048576 else 524288)
        }
        if (defaultFlags and 0b10000000 != 0) {
            dirty = dirty or 12582912
        } else if (updatedFlags and 0x1c00000 == 0) {
            dirty = dirty or (if (restartComposer.changed(text)) 8388608 else 4194304)
        }

        // Nothing changed: reuse the previous composition
        if (dirty and 0x16db6db == 4793490 && restartComposer.skipping) {
            // Nothing else runs on this branch except ending the group and registering the stored
            // values.
            restartComposer.skipToGroupEnd()
        } else {
            // Fallbacks apply only here, after the skip check, so a skipped run never sees them.
            if (defaultFlags and 0b0010 != 0) modifier = Modifier
            if (defaultFlags and 0b0100 != 0) enabled = true
            loading = if (defaultFlags and 0b1000 != 0) false else loading
            if (defaultFlags and 0b10000 != 0) startIcon = null
            if (defaultFlags and 0b100000 != 0) endIcon = null
            if (defaultFlags and 0b1000000 != 0) iconTint = null

            // Both ends of the trace pair check isTraceInProgress.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1277877705, dirty, -1,
                    "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainSecondaryM (Buttons.kt:119)"
                )
            }
            // The style is fetched through the composer on every rendering run.
            val style = SecondaryButtonStyles.style(restartComposer)
            val shifted = dirty shl 6
            // The callee's argument order differs: style sits in slot 0x70 and gets no bits, while
            // size sits in 0xc00, which is set. Modifier shifts by 3 into 0x380, and enabled
            // through text shift by 6, so enabled's 0x380 lands in 0xe000.
            KasperskyButtonStyled(
                composer = restartComposer,
                onClick = onClick,
                style = style,
                modifier = modifier,
                size = ButtonSizeMedium,
                enabled = enabled,
                loading = loading,
                startIcon = startIcon,
                endIcon = endIcon,
                iconTint = iconTint,
                text = text,
                changed = (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380) or (shifted and 0xe000) or
                    (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                    (shifted and 0xe000000) or (shifted and 0x70000000),
                default = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null from endRestartGroup means there is no scope to update. Otherwise the new
        // instance keeps updatedFlags and defaultFlags for the next run.
        restartComposer.endRestartGroup()?.updateScope(
            KasperskyButtonMainSecondaryMScope(
                onClick, modifier, enabled, loading, startIcon, endIcon, iconTint, text, updatedFlags, defaultFlags
            )
        )
    }
}
