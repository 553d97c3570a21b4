package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Draws the UI kit's buttons (plain Material3 buttons in the UI kit colours).
 */
internal object ButtonRenderer {

    /**
     * The medium ghost (text-only) button in the main colour. While loading it shows a progress
     * indicator in place of its content and takes no clicks; the icons take iconTint when given.
     */
    @Composable
    fun renderMainGhostM(
        modifier: Modifier,
        iconTint: Color?,
        startIcon: ImageVector?,
        endIcon: ImageVector?,
        text: String,
        onClick: () -> Unit,
        enabled: Boolean,
        loading: Boolean,
    ) {
        val contentColor = Color(UiKitTheme.colors.textMain.toULong())
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !loading,
            colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (startIcon != null) {
                        Icon(startIcon, contentDescription = null, tint = iconTint ?: contentColor)
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(text = text)
                    if (endIcon != null) {
                        Spacer(Modifier.width(8.dp))
                        Icon(endIcon, contentDescription = null, tint = iconTint ?: contentColor)
                    }
                }
            }
        }
    }

    /**
     * The large ghost button (KasperskyButtonMainGhostL): the same plain ghost button; the callers'
     * modifiers give the large height.
     */
    @Composable
    fun renderMainGhostL(
        modifier: Modifier,
        iconTint: Color?,
        startIcon: ImageVector?,
        endIcon: ImageVector?,
        text: String,
        onClick: () -> Unit,
        enabled: Boolean,
        loading: Boolean,
    ) = renderMainGhostM(modifier, iconTint, startIcon, endIcon, text, onClick, enabled, loading)
}
