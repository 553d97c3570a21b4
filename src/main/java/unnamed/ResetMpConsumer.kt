package unnamed

import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

/**
 * The steps of the master password reset or change that ResetMpFragment observes, by kind, as
 * KpmEnterCodeActivity's EnterCodeCallback kinds 2-5 do for its own: 0 the result, 1 an error
 * (reported as an unsuccessful change), 2 on subscribe (the progress dialog opens), 3 on the end
 * (the progress dialog closes).
 */
class ResetMpConsumer(private val fragment: ResetMpFragment, private val kind: Int) : Consumer<Any?>, BiConsumer<Any?, Throwable?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> fragment.onResetResult(value as Boolean?)
            1 -> fragment.onResetResult(false)
            2 -> fragment.activity?.let { ProgressDialogFragment.show(it, "", it.getString(2132019137)) }
            else -> fragment.activity?.let { ProgressDialogFragment.dismissFromActivity(it) }
        }
    }

    override fun accept(value: Any?, error: Throwable?) {
        accept(value)
    }
}
