package unnamed

import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.android.schedulers.AndroidSchedulers

class PasskeyEditControlTask(
    val passkeyEditControl: PasskeyEditControl,
    val index: Int,
) : () -> Any? {
    /**
     * index picks the task: 0 builds the title-change pipeline, and any other value returns the
     * control's save-button-enabled observable.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            // The name field (readInputsInto reads the name from the binding's fourth view).
            val titleEdit = passkeyEditControl.binding.fourth as AppCompatEditText
            val titleChanges = ViewEventObservable(titleEdit, 0)
            val mapped = titleChanges.map { text -> (text as CharSequence).toString() }
            // Repeated mapped values are dropped, so the callback runs only when the mapped title
            // changes.
            val distinct = mapped.distinctUntilChanged()
            // A name is valid when it is not blank. The result is delivered on the main thread to
            // the control's callback.
            val filtered = distinct.map { name -> name.isNotBlank() }
                .observeOn(AndroidSchedulers.mainThread())
            filtered.doOnNext(PasskeyEditCallbacks(passkeyEditControl, 2))
        }

        else -> {
            PasskeyEditControl.createSaveButtonEnabledObservable(passkeyEditControl)
        }
    }
}
