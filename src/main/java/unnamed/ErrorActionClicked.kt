/*
 * Sign-in intent naming the clicked error dialog action; toString labels it OnActionClicked.
 */
package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

public data class ErrorActionClicked(val action: ErrorDialogAction) : SignInIntent {
  override fun toString(): String = "OnActionClicked(action=$action)"
}
