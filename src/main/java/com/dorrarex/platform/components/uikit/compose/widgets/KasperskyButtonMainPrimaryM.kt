package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * The medium filled button in the main colour (its restart scope, KasperskyButtonMainPrimaryMScope,
 * is listed): a plain Material3 button in the UI kit colours. While loading it shows a progress
 * indicator in place of its content and takes no clicks; the icons take iconTint when given.
 */
@Composable
public fun KasperskyButtonMainPrimaryM(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    iconTint: Color? = null,
    text: String,
) {
    val containerColor = Color(UiKitTheme.colors.controlBGMain.toULong())
    val contentColor = Color(UiKitTheme.colors.textStaticWhite.toULong())
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = contentColor)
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
