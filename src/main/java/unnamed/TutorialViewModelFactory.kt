/*
 * Builds the tutorials view model for a tutorial dialog. It uses the app component's tutorials use
 * case and the tutorial list stored in the fragment's arguments.
 */
package unnamed

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.gui.Tutorial
import com.dorrarex.passwordmanager.gui.TutorialDialogFragment

class TutorialViewModelFactory(val fragment: TutorialDialogFragment) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appComponent = DependencyProvider.main() as AppComponent
        val useCase = (appComponent as AppComponent)
            .tutorialsUseCaseProvider
            .get() as TutorialsRepository

        val args = fragment.arguments
        // Missing arguments and a missing "tutorials" entry both give an empty list, so the view
        // model is still created.
        val tutorials = args
            ?.let {
                BundleCompat.getParcelableArrayList(
                    it,
                    "tutorials",
                    Tutorial::class.java
                )
            }
            ?: ArrayList<Tutorial>()

        val viewModel: ViewModel = TutorialsViewModel(useCase, tutorials)
        // The requested class is not consulted. A TutorialsViewModel is always returned, cast
        // unchecked to T.
        return viewModel as T
    }
}
