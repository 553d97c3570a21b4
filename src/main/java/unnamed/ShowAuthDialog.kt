/*
 * Action and event asking to show an auth dialog, whose type may be null.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class ShowAuthDialog(
    val type: MykAuthDialogType?,
) : AuthDialogAction, ActivationErrorEvent, AuthUiAction, SignUpEvent
