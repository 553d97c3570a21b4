/*
 * Runs a holder callback when invoked. Kinds 0 to 2 call the plain callback, and any other kind
 * sends Close to actionCallback.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction

class ErrorActionCallback(val holder: ErrorActionHolder, val kind: Int) : () -> Unit {

    override fun invoke() = when (kind) {
        0 -> holder.callback.invoke()
        1 -> holder.callback.invoke()
        2 -> holder.callback.invoke()
        else -> holder.actionCallback.invoke(ErrorActivationAction.Close)
    }
}
