package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment

/**
 * Kinds 0 and 1 wrap fragments and start enabled. (R8 also merged essenty's adapter from its back
 * dispatcher to OnBackPressedCallback into this class as kind 2; that library role is dropped.)
 */
class BackCallbackAdapter : OnBackPressedCallback {
    val kind: Int
    val owner: Any

    constructor(fragment: Fragment, kind: Int) : super(true) {
        this.kind = kind
        owner = fragment
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (owner as BaseSecureItemListFragment).eventHandler.accept(CloseGroupEvent)
            }
            1 -> {
                val fragment = owner as EditEntryDialogFragment
                // The editor closes only when askSaveChanges returns false. Closing is posted to
                // the UI scheduler rather than run inside this callback.
                if (!fragment.askSaveChanges()) {
                    AppSchedulers.main.execute(
                        AskSaveResultAction(
                            fragment,
                            false,
                            false
                        )
                    )
                }
            }
            // R8's merged essenty back-dispatcher branch (kind 2) is dropped; other values do
            // nothing.
            else -> Unit
        }
    }
}
