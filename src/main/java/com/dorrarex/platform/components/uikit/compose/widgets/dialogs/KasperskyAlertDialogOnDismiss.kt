/*
 * Provides one shared callback object whose invoke does nothing, for use wherever a dismiss
 * handler must be supplied but no action is wanted.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

internal object KasperskyAlertDialogOnDismiss : Function0<Unit> {
  override fun invoke() {
  }
}
