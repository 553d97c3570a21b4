/*
 * UI action requesting an authentication dialog of an optional type.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class ShowAuthDialog(val type: MykAuthDialogType?) : AuthUiAction
