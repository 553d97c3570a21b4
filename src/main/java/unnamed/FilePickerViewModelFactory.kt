/*
 * ViewModel factory that builds only ImportDocumentViewModel, handing it the three dependencies
 * given to its constructor. A request for any other class throws IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.files.picker.presentation.viewmodel.ImportDocumentViewModel

class FilePickerViewModelFactory(
    val dataDao: DataDao,
    val actionsBus: EventBus3,
    val interactor: FileImporter
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a requested supertype of ImportDocumentViewModel.
            modelClass.isAssignableFrom(ImportDocumentViewModel::class.java) ->
                ImportDocumentViewModel(dataDao, actionsBus, interactor) as T
            else ->
                throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
    }
}
