package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A provider's sign-in launcher as SsoActivity holds it (YandexSsoHandler): isLoadingState turning true closes the activity. */
interface SsoHandler {
    val isLoadingState: StateFlow<Boolean>
}
