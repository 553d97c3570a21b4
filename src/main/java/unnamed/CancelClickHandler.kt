package unnamed

import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl

/**
 * The user turned down a share confirmation (kind 0: downloading the document, kind 1: opening
 * the decrypted file, by its button or by cancelling the dialog): the share is cancelled in the
 * view model, which clears the share files and ends the progress.
 */
class CancelClickHandler(
    private val fragment: BaseSecureItemListFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (fragment.shareViewModel as ShareViewModelImpl).handleEvent(ShareEvent.Cancel(true))
    }
}
