/*
 * A private composable that hands the given ButtonStyle to ButtonRenderer.preview and can be
 * called only from this file.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable
import unnamed.ButtonStyle

@Composable
private fun KasperskyButtonStyleExampleContent(style: ButtonStyle) {
    ButtonRenderer.preview(style)
}
