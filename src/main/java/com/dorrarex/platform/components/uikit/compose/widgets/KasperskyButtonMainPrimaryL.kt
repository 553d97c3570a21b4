package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The large filled button in the main colour (its restart scope, KasperskyButtonMainPrimaryLScope,
 * is listed): the same plain button as KasperskyButtonMainPrimaryM; the callers' modifiers give the
 * large height.
 */
@Composable
public fun KasperskyButtonMainPrimaryL(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) = KasperskyButtonMainPrimaryM(onClick, modifier, enabled, loading, startIcon, endIcon, iconTint, text)
