/*
 * Wraps Material3's TriStateCheckbox in a 20 dp box with 4 dp rounded corners, using AppTheme
 * accent colors by default. It turns the tri-state click into a Boolean: the target checked state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

@Composable
fun AppCheckBox(
    state: ToggleableState,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = AppTheme.colors.accent,
        checkmarkColor = AppTheme.colors.onAccent,
        disabledIndeterminateColor = AppTheme.colors.accent.copy(alpha = 0.3f),
        disabledCheckedColor = AppTheme.colors.accent.copy(alpha = 0.3f),
        disabledUncheckedColor = AppTheme.colors.accent.copy(alpha = 0.3f),
    ),
) {
    // wrapContentSize centers the fixed 20 dp box in the space the caller's modifier gives, and
    // clip rounds its corners to 4 dp.
    Box(
        modifier = modifier.wrapContentSize(Alignment.Center).size(20.dp).clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Passes true when the box is Off or Indeterminate and false when On, so a click on an
        // Indeterminate box checks it. Keyed on onClick and state, so the lambda is rebuilt when
        // either changes.
        val onCheckboxClick = remember(onClick, state) { { onClick(state != ToggleableState.On) } }
        // The inner checkbox gets a plain Modifier, so sizing and clipping come only from the
        // surrounding Box.
        TriStateCheckbox(
            state = state,
            onClick = onCheckboxClick,
            modifier = Modifier,
            enabled = enabled,
            colors = colors
        )
    }
}
