package unnamed

import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import io.reactivex.internal.functions.Functions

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
            val titleEdit = passkeyEditControl.binding.titleEdit
            val titleChanges = TextChangesObservable(titleEdit, 0)
            val mapped = MappedObservable(titleChanges, PasskeyEditFunction(PasskeyEditLambdas(20), 1), 1)
            // Repeated mapped values are dropped, so the callback runs only when the mapped title
            // changes.
            val distinct = mapped.distinctUntilChanged()
            // Filtered title changes are delivered on the main thread to the control's callback.
            val filtered = FilteredObservable(distinct, PasskeyEditFunction(PasskeyEditLambdas(21), 2), 0)
                .observeOn(UiSchedulers.mainThread())
            val onNext = ConsumerAdapter(PasskeyEditCallbacks(passkeyEditControl, 2), 28)
            PeekingObservable(filtered, onNext, Functions.ᐟ, Functions.`יּ`)
        }

        else -> {
            PasskeyEditControl.createSaveButtonEnabledObservable(passkeyEditControl)
        }
    }
}
