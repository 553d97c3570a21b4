/*
 * Wraps a chosen SsoDialogAction as an AuthMethodAction; equality compares the action.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction

data class OnSsoActionSelected(val action: SsoDialogAction) : AuthMethodAction
