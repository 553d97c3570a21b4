package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An app store the app can be updated through (AppStoreDetailsIntentUpdater, RuStoreUpdater,
 * AppGalleryStoreUpdater); the outcome of each update is emitted on resultFlow. Kotlin, so that
 * its store-specific steps are suspend functions the subclasses override.
 */
abstract class AbstractResultFlowHolder {

    // With DROP_OLDEST, emitting into a full buffer discards the oldest pending value instead
    // of suspending.
    val resultFlow = MutableSharedFlow<Result<Any?>>(0, 2, BufferOverflow.DROP_OLDEST)

    /**
     * Package name of the store app.
     */
    abstract val storePackageName: String

    abstract val isEnabled: Boolean

    abstract suspend fun startUpdate(force: Boolean)

    abstract suspend fun available(): Boolean

    /**
     * The result is emitted as given; tryEmit never suspends.
     */
    fun emit(value: Result<Any?>) {
        resultFlow.tryEmit(value)
    }
}
