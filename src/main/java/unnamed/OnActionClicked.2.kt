package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

/**
 * Carries the pressed dialog action; equality compares that action.
 */
data class OnActionClicked(val action: ErrorDialogAction) : EmptyMarker5
