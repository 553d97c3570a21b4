/*
 * Bridges the native account-profile callbacks to a suspended caller. Each callback first removes
 * this listener from the repository wrapper's accountProfileListeners and then resumes the
 * continuation. An error maps the native result to a ResultCode wrapped in ErrorResult2, and a
 * received profile becomes AccountProfileSuccess. Both paths resume with a successful outer
 * Result, so failures reach the caller as values, not exceptions.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykAccountInfoRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountProfileInfoResult.ResultCode
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.Continuation

internal class AccountProfileInfoListener(val repository: MykAccountInfoRepositoryImpl, val continuation: Continuation<Result<AccountProfile>>) {

    fun onAccountProfileError(result: ResultNative) {
        val flag = MykAccountInfoRepositoryImpl.DEFAULT_FLAG
        // Exact native codes are checked first and connection errors after them; any other result
        // becomes GeneralError.
        val resultCode = when {
            result == ResultNative.ActivationCodeInvalidFormat -> ResultCode.ActivationCodeInvalidFormat
            result == ResultNative.NoLicenseAvailable -> ResultCode.NoLicenseAvailable
            result == ResultNative.AccountWasDeleted -> ResultCode.AccountWasDeleted
            HelperUtils.isConnectionError(result) -> ResultCode.NoConnectionError
            else -> ResultCode.GeneralError
        }
        Logger2.log("requestAccountProfileInfo::onAccountProfileError native: $result, result: $resultCode")
        // Unregistering before resuming stops this listener from staying in
        // accountProfileListeners after its continuation has been used.
        this.repository.accountInfoWrapper.accountProfileListeners.remove(this)
        this.continuation.resumeWith(Result.success(Result.success<AccountProfile>(ErrorResult2(resultCode))))
    }

    fun onAccountProfileInfoReceived(alias: String, masterAlias: String, profileFlag: Boolean) {
        val info = AccountProfileInfo(alias, masterAlias, profileFlag)
        val flag = MykAccountInfoRepositoryImpl.DEFAULT_FLAG
        Logger2.log("requestAccountProfileInfo::onAccountProfileInfoReceived result: $info")
        this.repository.accountInfoWrapper.accountProfileListeners.remove(this)
        this.continuation.resumeWith(Result.success(Result.success<AccountProfile>(AccountProfileSuccess(info))))
    }
}
