/*
 * Carries a native result back into a suspended coroutine: onResult removes this listener from the
 * native wrapper's account completion listeners, then resumes the stored continuation.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConnectResultListener(
    private val entity: Any,
    private val cont: Continuation<*>,
    private val actionType: Int
) {

    @Suppress("UNCHECKED_CAST")
    fun onResult(resultNative: ResultNative) {
        val cont = cont as Continuation<Any?>
        // With actionType 0, entity is the connect repository and the continuation gets
        // Result.success(true) only for OK. With any other value, entity is the outer repository,
        // reached through connectRepository, and the raw ResultNative is resumed.
        when (actionType) {
            0 -> {
                LaunchHelper.log("checkAccountExistenceWithUisToken result: $resultNative")
                (entity as MykConnectRepositoryImpl).nativeWrapper.accountCompletionListeners.remove(this)
                cont.resume(Result.success(resultNative == ResultNative.OK))
            }

            else -> {
                (entity as MykRepositoryImpl).connectRepository.let {
                    (it as MykConnectRepositoryImpl).nativeWrapper
                }.accountCompletionListeners.remove(this)
                cont.resume(resultNative)
            }
        }
    }
}
