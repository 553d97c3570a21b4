package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Back button with the auto-mirrored arrow, so it flips in right-to-left layouts. The tint
 * defaults to the theme's secondary colour.
 */
@Composable
fun BackArrowIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    // The theme's colours are held as packed longs; Color wraps this one back.
    tint: Color = Color(UiKitTheme.dayNightColors.standardSecondary.toULong()),
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * BackArrowIconButton under the name its compiled callers use (ScreenContentLambda2's top bars),
 * with the tint as the theme's packed colour value; a Long keeps the name callable from Java.
 */
@Composable
fun KasperskyBackArrowIconButton(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    tint: Long = UiKitTheme.dayNightColors.standardSecondary,
) {
    BackArrowIconButton(onClick, modifier ?: Modifier, Color(tint.toULong()))
}
