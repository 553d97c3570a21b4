/*
 * Draws a medium button in primary theme colors as a restartable body that the runtime can call
 * again. invoke opens a restart group and records, for each argument, whether it was defaulted,
 * unchanged or changed. When the bits match and the composer is skipping, it skips the body.
 * Otherwise it fills in defaults, builds a style and passes everything, with remapped change bits,
 * to the styled button call. It ends by registering a fresh copy of itself.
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
import unnamed.ButtonStyle
import unnamed.KasperskyTheme

/**
 * The fields hold the last call's arguments, its change bits and its mask of defaulted arguments.
 * They never change once built.
 */
internal class KasperskyButtonMainPrimaryMScope(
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
        // The low bit is forced on in the stored flags, and invoke's own changed argument is never
        // read.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(-1943311931)

        // Collect which arguments are defaulted or changed since the last composition
        var dirty = if (defaultFlags and 0b0001 != 0) {
            // A defaulted onClick gets 6 in its slot without a check by the composer.
            updatedFlags or 6
        } else if (updatedFlags and 0xe == 0) {
            (if (restartComposer.changedInstance(onClick)) 4 else 2) or updatedFlags
        } else {
            // If bits are already set in 0xe, the caller has reported onClick's state, and that
            // state is kept without a comparison.
            updatedFlags
        }
        if (defaultFlags and 0b0010 != 0) {
            dirty = dirty or 0x30
        } else if (updatedFlags and 0x70 == 0) {
            // Each later argument follows this pattern in its own 3-bit slot: the larger value on
            // a change (32 here) and the smaller otherwise (16). For text, the last argument,
            // these are 8388608 or 4194304.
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
            // No defaults are resolved on this path, so the scope registered below carries the
            // stored values as they are.
            restartComposer.skipToGroupEnd()
        } else {
            // Defaults are filled in only when the body runs: a bare Modifier, enabled true,
            // loading false, no icons and no tint.
            if (defaultFlags and 0b0010 != 0) modifier = Modifier
            if (defaultFlags and 0b0100 != 0) enabled = true
            loading = if (defaultFlags and 0b1000 != 0) false else loading
            if (defaultFlags and 0b10000 != 0) startIcon = null
            if (defaultFlags and 0b100000 != 0) endIcon = null
            if (defaultFlags and 0b1000000 != 0) iconTint = null

            // Each traceEventStart here is paired with a later traceEventEnd in this branch, and
            // the inner pair closes before the outer one.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1943311931, dirty, -1,
                    "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryM (Buttons.kt:44)"
                )
            }
            // The style is built inside a replaceable group, which must close before the styled
            // call.
            restartComposer.startReplaceableGroup(1130512634)
            if (isTraceInProgress()) {
                traceEventStart(
                    1130512634, 6, -1,
                    "com.dorrarex.platform.components.uikit.compose.theme.UiKitButtonStyles.Main.primary (UiKitButtonStyles.kt:24)"
                )
            }
            // The four colors come from four separate reads of the theme's colors, and each read
            // passes 6 as its changed value.
            val style = ButtonStyle(
                backgroundColor = KasperskyTheme.colors(restartComposer, 6).primary,
                textColor = KasperskyTheme.colors(restartComposer, 6).onPrimary,
                pressedColor = KasperskyTheme.colors(restartComposer, 6).primaryPressed,
                disabledColor = KasperskyTheme.colors(restartComposer, 6).primaryDisabled
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            restartComposer.endReplaceableGroup()

            val shifted = dirty shl 6
            // The callee takes style second and size fourth. So onClick keeps 0xe, modifier moves
            // one slot up via shl 3 into 0x380, and the other six move two slots up (enabled 0x380
            // becomes 0xe000). Style's slot 0x70 stays empty, and 0xc00 is set for size.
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
            // Closes the outer trace event opened before the style group.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // If endRestartGroup returns null, nothing is registered. Otherwise the runtime invokes
        // the new scope, which holds updatedFlags and the same defaultFlags, on recomposition.
        restartComposer.endRestartGroup()?.updateScope(
            KasperskyButtonMainPrimaryMScope(
                onClick, modifier, enabled, loading, startIcon, endIcon, iconTint, text, updatedFlags, defaultFlags
            )
        )
    }
}
