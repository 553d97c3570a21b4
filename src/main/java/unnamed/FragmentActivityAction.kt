/*
 * When invoked, shows the file size dialog for params.fileSize in the fragment's activity;
 * requireActivity throws if the fragment is detached.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentUiHelper

class FragmentActivityAction(
    val fragment: ImportDocumentUiHelper,
    val params: AvailableSpaceInfo,
) : Function0<Unit> {
    override fun invoke() {
        val activity: FragmentActivity = fragment.fragment.requireActivity()
        KpmUtils.showFileSizeDialog(
            activity,
            params.fileSize,
        )
    }
}
