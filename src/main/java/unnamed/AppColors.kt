package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** [AppTheme]'s colours, named by their use, taken from the Material colour scheme. */
@Immutable
class AppColors(scheme: ColorScheme) {
    val background: Color = scheme.background
    val textPrimary: Color = scheme.onBackground
    val text: Color = scheme.onSurface
    val secondaryText: Color = scheme.onSurfaceVariant
    val textSecondary: Color = scheme.onSurfaceVariant
    val accent: Color = scheme.primary
    val onAccent: Color = scheme.onPrimary
    val cursor: Color = scheme.primary
    val indicator: Color = scheme.outline
    val sheetContainer: Color = scheme.surfaceContainerLow
    val scrim: Color = scheme.scrim
}
