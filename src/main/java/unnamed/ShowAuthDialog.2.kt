/*
 * An ActivationErrorEvent carrying a MykAuthDialogType, which may be null.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class ShowAuthDialog(val type: MykAuthDialogType?) : ActivationErrorEvent
