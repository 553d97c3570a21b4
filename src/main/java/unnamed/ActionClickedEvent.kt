/*
 * A dialog event that carries the ErrorDialogAction reported as clicked.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

data class OnActionClicked(val action: ErrorDialogAction) : DialogEvent
