package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity

/**
 * Callbacks merged into one class; [kind] picks the role and how [target] is read.
 * 1: the tutorial dialog's container insets, passed on untouched (the tutorial views are placed
 * from the screen); 15: the wizard's app start (WizardActivity): a ready app shows the wizard;
 * 16: an error of the app state stream counts as a failed start for the BooleanConsumer target;
 * 19: only holds its target (BridgedPreference reads it back).
 */
class MultiActionCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : BooleanConsumer, io.reactivex.functions.Consumer<Throwable>, OnApplyWindowInsetsListener {

    override fun accept(value: Boolean) {
        when (kind) {
            15 -> {
                // A failed start leaves the wizard unshown.
                if (value) {
                    (target as WizardActivity).showWizardFragment()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun accept(error: Throwable) {
        when (kind) {
            16 -> (target as BooleanConsumer).accept(false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
