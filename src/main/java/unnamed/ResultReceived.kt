/*
 * A dialog event that carries optional dialog info with the activation confirm button text.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.utils.Text
import com.dorrarex.platform.components.licensing.activation.impl.R

data class ResultReceived( val dialogInfo: DialogInfo?,): DialogEvent {
    /**
     * messageRes must not be null, because the !! throws on null; iconRes may be null.
     */
    constructor(iconRes: Int?, messageRes: Int?): this(
        DialogInfo(
            iconRes,
            null,
            Text.StringResource(messageRes!!),
            Text.StringResource(R.string.platform__myk__auth__activation__activation_dialog_confirm)
        )
    )
}
