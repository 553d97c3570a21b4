package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.importpassword.database.ImportDao

class ImportViewModel(
    private val importDao: ImportDao,
    private val importRepository: BannerVisibilityController
) : ViewModel() {

    /**
     * Starts as an empty list, not null.
     */
    val importedItems = MutableLiveData<List<CriticalSdkCallException?>>(listOf())

    val isLoading = MutableLiveData(false)

    /**
     * Stays null until a result is posted.
     */
    val pendingResult = MutableLiveData<TypeAdapter?>(null)

    val retryStore = LoggingExceptionHandler(CoroutineContextSingleton.minButHeight, 1)
}
