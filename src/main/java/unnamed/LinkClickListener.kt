/*
 * Link-click listener that runs its callback on every click. type selects a branch, but every
 * branch, including unknown types, invokes the same callback.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(val callBack: () -> Unit, val type: Int) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (type) {
            0 -> callBack.invoke()
            1 -> callBack.invoke()
            2 -> callBack.invoke()
            3 -> callBack.invoke()
            4 -> callBack.invoke()
            else -> callBack.invoke()
        }
    }
}
