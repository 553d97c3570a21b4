package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes an add-licence request (MykLicenseRepositoryImpl.addLicenseToAccount) with the outcome
 * MykAddLicenseWrapper reports: the licence id on success, or the error with the anonymous user id
 * and the licence owner's masked e-mail. As with the repository's other requests, an error comes
 * back as a successful Result holding the error outcome.
 */
internal class AddLicenseCallback(
    private val continuation: CancellableContinuation<Result<AddLicenseOutcome>>,
) : LicenseAddListener {
    override fun onResult(result: LicenseActivationScreenState) {
        when (result) {
            is LicenseSuccessResult -> continuation.resume(Result.success(ActivationSuccess2(result.licenseId)))
            is ErrorState2 -> continuation.resume(
                Result.success(
                    LicenseErrorResult2(
                        toResultCode(result.lowLevelResult),
                        result.anonymousUserId,
                        result.licenseOwnerMaskedEmail,
                    )
                )
            )
        }
    }

    /** A native result with a same-named add-licence code maps to it; else a connection error or a general one. */
    private fun toResultCode(result: ResultNative): ResultCode =
        ResultCode.entries.firstOrNull { it.name == result.name }
            ?: if (HelperUtils.isConnectionError(result)) ResultCode.NoConnectionError else ResultCode.GeneralError
}
