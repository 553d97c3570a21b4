/*
 * Pairs a dialog action of any type with its string resource label.
 */
package unnamed

import androidx.annotation.StringRes

data class DialogActionData(
    val action: Any?,
    @StringRes val text: Int
)
