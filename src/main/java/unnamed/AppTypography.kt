package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/** [AppTheme]'s text styles, named by their use, taken from the Material typography. */
@Immutable
class AppTypography(typography: Typography) {
    val title: TextStyle = typography.titleLarge
    val body: TextStyle = typography.bodyMedium
    val bodyLarge: TextStyle = typography.bodyLarge
    val description: TextStyle = typography.bodySmall
}
