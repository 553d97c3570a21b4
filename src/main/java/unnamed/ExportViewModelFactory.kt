package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.files.export.presentation.viewmodel.ExportFileViewModel

/**
 * The view model factory of the file export screen (FactoryFunction selector 0): it builds the
 * ExportFileViewModel over the export repository the app component binds.
 */
class ExportViewModelFactory(private val repository: Any?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ExportFileViewModel(repository as ExportFileRepository) as T
}
