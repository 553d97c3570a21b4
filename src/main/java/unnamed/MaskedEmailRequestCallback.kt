/*
 * Bridges a native masked-ID request to a coroutine. Whichever of the two callbacks fires removes
 * this listener from the repository's list and then resumes the continuation. Both paths resume
 * with an outer success, so failures are carried inside as MaskedEmailFailure rather than thrown.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykMaskedEmailResult.ResultCode
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.Continuation as ResultContinuation

class MaskedEmailRequestCallback internal constructor(
    private val repository: MykAccountInfoRepositoryImpl,
    private val continuation: ResultContinuation<Result<OwnerEmailResult>>
) {

    fun onRequestCompleted(maskedKasperskyId: String) {
        val logTag = MykAccountInfoRepositoryImpl.DEFAULT_FLAG
        Logger2.log("requestMaskedEmail::onMaskedKasperskyIdRequestCompleted result: $maskedKasperskyId")
        // Deregisters before resuming, so the listener list no longer holds this callback.
        repository.accountInfoWrapper.maskedIdListeners.remove(this)
        continuation.resumeWith(
            Result.success(
                Result.success<OwnerEmailResult>(OwnerEmailSuccess(ownerEmail = maskedKasperskyId))
            )
        )
    }

    fun onRequestError(result: ResultNative) {
        val logTag = MykAccountInfoRepositoryImpl.DEFAULT_FLAG
        // Connection errors are checked first, so they map to NoConnectionError whatever the
        // specific native result. NotFound and AccountWasDeleted both become UserNotFound, and any
        // unlisted result becomes GeneralError.
        val resultCode = if (result.isConnectionError()) {
            ResultCode.NoConnectionError
        } else when (result) {
            ResultNative.NotFound,
            ResultNative.AccountWasDeleted -> ResultCode.UserNotFound

            ResultNative.NoLicenseAvailable -> ResultCode.LicenseNotFound
            ResultNative.NotSupported -> ResultCode.LicenseNotSupported
            ResultNative.BadToken -> ResultCode.InvalidActivationCodeFormat
            else -> ResultCode.GeneralError
        }

        Logger2.log("requestMaskedEmail::onMaskedKasperskyIdRequestError native: $result, result: $resultCode")
        repository.accountInfoWrapper.maskedIdListeners.remove(this)
        continuation.resumeWith(
            Result.success(Result.success<OwnerEmailResult>(MaskedEmailFailure(resultCode = resultCode)))
        )
    }
}
