package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The colours and text styles the app's Compose screens draw with, read from the MaterialTheme in
 * force where they are composed.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppColors(MaterialTheme.colorScheme)

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = AppTypography(MaterialTheme.typography)
}
