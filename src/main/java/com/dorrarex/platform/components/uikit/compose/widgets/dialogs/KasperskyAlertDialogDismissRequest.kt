/*
 * Adapter that passes a no-argument dismiss call straight through to the wrapped onDismissRequest
 * callback.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal class KasperskyAlertDialogDismissRequest(
  private val onDismissRequest: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    onDismissRequest.invoke()
  }
}
