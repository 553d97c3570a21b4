/*
 * Serves as a shared one-argument lambda. Kinds 13–15 log an async or install failure for a
 * Throwable. Kinds 18, 19 and 21 configure a kotlinx JsonBuilder. Kind 23 dispatches InitAction to
 * a BootstrapperScope. Kinds 24–27 answer a predicate on an AutofillViewNode. Each kind casts the
 * argument to the type it expects, so a wrong type throws ClassCastException.
 */
package unnamed



import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallStateReceiver
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkReplacedReceiver
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

import kotlinx.serialization.json.JsonBuilder

// Runs one of several function bodies, selected by kind.
class DispatchFunction5(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            13 -> {
                it as Throwable
                log(ApkInstallStateReceiver.TAG + ": Async failed")
                Unit
            }
            14 -> {
                it as Throwable
                log("Install exception")
                Unit
            }
            15 -> {
                it as Throwable
                log(ApkReplacedReceiver.TAG + ": Async failed")
                Unit
            }
            18 -> {
                // Parses leniently, skips unknown keys and leaves null properties out of the
                // output.
                val builder = it as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            19 -> {
                val builder = it as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            20 -> {
                // Checks only that the argument is an ErrorDialogAction and does nothing else.
                it as ErrorDialogAction
                Unit
            }
            21 -> {
                val builder = it as JsonBuilder
                builder.explicitNulls = false
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                // Unlike 18 and 19, it also writes default values and replaces invalid input, such
                // as null for a non-null field, with defaults.
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                Unit
            }
            23 -> {
                val scope = it as BootstrapperScope
                scope.dispatch(InitAction)
                Unit
            }
            24 -> {
                it as AutofillViewNode
                // Kind 24 returns true for any node that passes the cast.
                true
            }
            25 -> (it as AutofillViewNode).isLinearLayout()
            26 -> (it as AutofillViewNode).isVisible
            27 -> (it as AutofillViewNode).isLinearLayout()
            // Any other kind returns the argument, cast to a list (kind 28, the error-result wrap
            // over ErrorResults, a type that exists nowhere, is built by no file: dropped).
            else -> it as List<*>
        }
    }
}
