package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the tutorials view model (TutorialsViewModel) is built with; TutorialViewModelFactory
 * passes the tutorials use case.
 */
interface TutorialsRepository {
    /** Whether the what's-new tutorials are offered at all (MainActivityObserver reads it). */
    val isEnabled: StateFlow<Boolean>
}
