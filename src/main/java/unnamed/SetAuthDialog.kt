/*
 * Carries an optional auth dialog type as a ProvidersSource value.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType

data class SetAuthDialog(val type: MykAuthDialogType?) : ProvidersSource
