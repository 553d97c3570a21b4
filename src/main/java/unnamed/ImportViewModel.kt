/*
 * View-model state for password import: the imported items, a loading flag and a pending result,
 * plus a coroutine exception handler.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.importpassword.result.ImportResult
import com.dorrarex.passwordmanager.importpassword.database.ImportDao
import kotlinx.coroutines.CoroutineExceptionHandler

class ImportViewModel(
    val importDao: ImportDao,
    val importRepository: BannerVisibilityController
) : ViewModel() {

    /**
     * Starts with an empty list.
     */
    val importedItems = MutableLiveData<List<ImportedPassword>>(listOf())

    val isLoading = MutableLiveData(false)

    /**
     * Null means that no import result is waiting.
     */
    val pendingResult = MutableLiveData<ImportResult?>(null)

    val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler, 1)
}
