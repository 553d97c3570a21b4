package unnamed

import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl

/**
 * The main screen's create dialogs: they are shown on [fragment]'s child fragment manager (the
 * create menu, the one-time code and document sheets) and report to [viewModel].
 */
class ChildFragmentHost(val fragment: Fragment, val viewModel: MainScreenViewModelImpl) {
    /** The header's sync request: the view model opens the sync screen (OpenSyncEvent). */
    fun showSyncDialog() {
        viewModel.accept(OpenSyncEvent)
    }
}
