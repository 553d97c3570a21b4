/*
 * Draws a large button in the secondary style as a restartable body that the runtime may call
 * again. For each stored argument, invoke either asks the composer about it or takes the state the
 * caller reported. It skips when the resulting bits match and the composer is skipping; otherwise
 * it resolves defaults and calls the styled button with shifted change bits. It ends by giving the
 * runtime a new instance of itself built from the values just used.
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
import unnamed.ButtonSizeLarge
import unnamed.SecondaryButtonStyles

/**
 * The eight arguments, change bits and default mask of the last call are kept here and read only
 * by invoke.
 */
internal class KasperskyButtonMainSecondaryLScope(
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
        // The stored flags are used with the low bit forced on, and the runtime's changed argument
        // is ignored.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // Every path reaches endRestartGroup at the end, which keeps this group balanced.
        val restartComposer = composer.startRestartGroup(-972243176)

        // Collect which arguments are defaulted or changed since the last composition
        var dirty = if (defaultFlags and 0b0001 != 0) {
            // A defaulted onClick takes 6 at once. With 0xe empty, the composer's instance check
            // gives 4 or 2, and with 0xe set, the caller's bits stand.
            updatedFlags or 6
        } else if (updatedFlags and 0xe == 0) {
            (if (restartComposer.changedInstance(onClick)) 4 else 2) or updatedFlags
        } else {
            updatedFlags
        }
        if (defaultFlags and 0b0010 != 0) {
            dirty = dirty or 0x30
        } else if (updatedFlags and 0x70 == 0) {
            // For example, a modifier that compares equal yields 16 in slot 0x70, and a new
            // modifier yields 32.
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if (defaultFlags and 0b0100 != 0) {
            dirty = dirty or 0x180
        } else if (updatedFlags and 0x380 == 0) {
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
            // When skipping, the earlier output stays and defaults stay unresolved, so the stored
            // fields are registered again as they are.
            restartComposer.skipToGroupEnd()
        } else {
            // Defaults are applied only on the rendering path, to the six arguments that have
            // fallback values here.
            if (defaultFlags and 0b0010 != 0) modifier = Modifier
            if (defaultFlags and 0b0100 != 0) enabled = true
            loading = if (defaultFlags and 0b1000 != 0) false else loading
            if (defaultFlags and 0b10000 != 0) startIcon = null
            if (defaultFlags and 0b100000 != 0) endIcon = null
            if (defaultFlags and 0b1000000 != 0) iconTint = null

            // Both trace start and trace end check isTraceInProgress, so the pair stays matched
            // when tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -972243176, dirty, -1,
                    "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainSecondaryL (Buttons.kt:194)"
                )
            }
            // The style is read through the composer, with no replaceable group around it.
            val style = SecondaryButtonStyles.style(restartComposer)
            val shifted = dirty shl 6
            // Slots are remapped for the callee: onClick stays in 0xe and modifier goes from 0x70
            // to 0x380. The six later arguments move two slots, so text goes from 0x1c00000 to
            // 0x70000000. 0xc00 is set for the fixed size, and style's slot stays zero.
            KasperskyButtonStyled(
                composer = restartComposer,
                onClick = onClick,
                style = style,
                modifier = modifier,
                size = ButtonSizeLarge,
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
        // If endRestartGroup returns null, the safe call registers nothing. Otherwise the next
        // recomposition invokes a new scope with the resolved values and updatedFlags.
        restartComposer.endRestartGroup()?.updateScope(
            KasperskyButtonMainSecondaryLScope(
                onClick, modifier, enabled, loading, startIcon, endIcon, iconTint, text, updatedFlags, defaultFlags
            )
        )
    }
}
