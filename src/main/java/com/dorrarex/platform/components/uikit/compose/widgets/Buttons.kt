/*
 * Three composables each fix one button style and one size, then pass the caller's other
 * arguments, unchanged and in the same order, to ButtonRenderer.Render. They share no state, and
 * they differ only in the style call and the size constant they pass. Callers must supply onClick
 * and text; every other parameter has a default.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.BlackButtonStyles
import unnamed.ButtonSizeLarge
import unnamed.ButtonSizeMedium
import unnamed.WhiteButtonStyles

/**
 * Text comes after the defaulted parameters, so a call that skips any default must pass text by
 * name.
 */
@Composable
public fun KasperskyButtonStaticBlackSecondaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    ButtonRenderer.Render(
        onClick,
        BlackButtonStyles.secondary(),
        modifier,
        ButtonSizeLarge,
        enabled, 
        loading, 
        startIcon, 
        endIcon,
        iconTint,
        text
    )
}

@Composable
public fun KasperskyButtonStaticBlackSecondaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    // This uses the same style call as the large secondary variant; only the size constant
    // differs.
    ButtonRenderer.Render(
        onClick,
        BlackButtonStyles.secondary(),
        modifier,
        ButtonSizeMedium,
        enabled,
        loading,
        startIcon,
        endIcon,
        iconTint,
        text
    )
}

@Composable
public fun KasperskyButtonStaticWhitePrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String
) {
    // The style is fetched by calling primary() each time this composable runs, not stored here.
    ButtonRenderer.Render(
        onClick,
        WhiteButtonStyles.primary(),
        modifier,
        ButtonSizeLarge,
        enabled,
        loading,
        startIcon,
        endIcon,
        iconTint,
        text
    )
}
