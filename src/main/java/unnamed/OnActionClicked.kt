/*
 * Data class carrying the chosen ErrorDialogAction, marked as a dialog event.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

data class OnActionClicked(val action: ErrorDialogAction) : Marker4, EmptyMarker5, DialogEvent
