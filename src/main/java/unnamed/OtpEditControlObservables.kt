/*
 * Builds Rx pipelines over the control's title or secret text field, or asks OtpEditControl for a
 * value for any other kind. Each pipeline drops repeated values with distinctValues and switches
 * delivery to the main thread.
 */
package unnamed

import androidx.appcompat.widget.AppCompatEditText
import com.dorrarex.passwordmanager.gui.controls.OtpEditControl
import io.reactivex.internal.functions.Functions

// Builds a value for the control; kind picks the title stream, the secret stream or the control's own value.
class OtpEditControlObservables(
    val control: OtpEditControl,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Title text goes through one function, then distinctValues, a second operator and the
        // main-thread switch. Only then is it wrapped with an OtpEditControlAction on the control,
        // so that action runs on the main thread.
        0 -> {
            // The cast throws ClassCastException if the binding's field is not an
            // AppCompatEditText; the same holds for the secret field.
            val titleEdit = control.binding.titleEdit as AppCompatEditText
            val titleChanges = FunctionObservable(
                TextChangesObservable(titleEdit, 0),
                RxFunctionAdapter(OtpInputFunction(7), 6),
                1
            )
            val mapped = OperatorObservable(
                titleChanges.distinctValues(),
                RxFunctionAdapter(OtpInputFunction(8), 7),
                0
            ).observeOn(UiSchedulers.mainThread())
            CallbackObservable(
                mapped,
                RxFunctionAdapter(OtpEditControlAction(control, 0), 8),
                Functions.`ᐟ`,
                Functions.`יּ`
            )
        }
        1 -> {
            val secretEdit = control.binding.secretEdit as AppCompatEditText
            // Unlike the title branch, repeats are dropped before the first function runs.
            val secretChanges = TextChangesObservable(secretEdit, 0).distinctValues()
            val filtered = FunctionObservable(secretChanges, RxFunctionAdapter(OtpInputFunction(4), 1), 0)
            // The last operator gets an OtpInputFunction built from the control itself, and the
            // stream is returned with the main-thread switch applied last.
            OperatorObservable(filtered, RxFunctionAdapter(OtpInputFunction(control), 2), 0)
                .observeOn(UiSchedulers.mainThread())
        }
        else -> OtpEditControl.resolveValue(control)
    }
}
