package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The what's-new tutorials (the navigation bar and the entry-type picker, settings 85 and 86):
 * offered, like the other what's-new screens MainActivityObserver shows, to users who updated the
 * app from an older version (setting 54); a fresh install has nothing new to show.
 */
class TutorialsUseCase : TutorialsRepository {
    override val isEnabled: StateFlow<Boolean>
        get() = MutableStateFlow(AppSettings2.getBoolean(54))
}
