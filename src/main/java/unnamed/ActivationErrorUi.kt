/*
 * Holds the style, title and message values and the link and action lists for an activation error
 * dialog. toString prints them under the name UI.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ui.ActivationErrorUiProvider.Style

data class ActivationErrorUi(
    val style: Style,
    val title: Int,
    val message: Int,
    val textLinks: List<DialogActionData>,
    val actions: List<DialogActionData>,
) {
    override fun toString(): String {
        return "UI(style=$style, title=$title, message=$message, textLinks=$textLinks, actions=$actions)"
    }
}
