package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.widgets.SwitchInternal

@Composable
public fun SwitchInteractive() {
    // Starts unchecked; remember keeps the value across recompositions, though not across
    // configuration changes.
    var isChecked by remember { mutableStateOf(false) }

    // Writing the new value back is what moves the switch. Without it the toggle would stay where
    // it was.
    SwitchBoolean(
        checked = isChecked,
        onSwitchToggled = { isChecked = it },
        modifier = Modifier.wrapContentSize()
    )
}

@Composable
public fun SwitchInteractiveWithLoading() {
    SwitchWithLoading {
    }
}

/**
 * Toggle with on/off state described by [switchState]
 *
 * @param switchState state of the switch
 * @param onSwitchToggled callback that is triggered when switch is toggled
 * @param isEnabled whether the switch can be toggled or not
 */
@Composable
public fun Switch(
    switchState: SnackbarEvent,
    onSwitchToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    SwitchInternal(switchState, onSwitchToggled, modifier, isEnabled)
}

/**
 * Wrapper of a toggle where [checked] is current state of the toggle
 * and [onSwitchToggled] is callback to be run when on/off state changes.
 *
 * Accepts only [ToggleOnState] and [ToggleOffState] as toggle state.
 * All other valid values of [SnackbarEvent] should be handled manually with [Switch]
 *
 * @param checked whether the switch is on or off
 * @param onSwitchToggled callback that is triggered when switch is toggled
 */
@Composable
public fun SwitchBoolean(
    checked: Boolean,
    onSwitchToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    // A Boolean can only reach these two states. Other SnackbarEvent values have to go through
    // Switch.
    val switchState = if (checked) ToggleOnState else ToggleOffState
    // Wrapped in a new lambda on every recomposition instead of passing onSwitchToggled through
    // directly.
    SwitchInternal(switchState, { onSwitchToggled(it) }, modifier, isEnabled)
}

@Composable
fun SwitchGridLayout() {
    // Three equal-width columns with 8dp between rows. Padding comes after wrapContentSize, so it
    // applies inside the wrapped bounds.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.wrapContentSize().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
    }
}
