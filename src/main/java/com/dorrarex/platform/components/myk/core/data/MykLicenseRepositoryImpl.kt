/*
 * Turns native licence requests into suspending calls that return Result values. Most request
 * methods store their continuation in a slot on licenseWrapper, wrapped in LicenseIdInfoCallback,
 * and then start the native call. If that call returns a code other than OK, the method clears the
 * slot and resumes at once with a mapped error. Otherwise the code that holds the stored request
 * resumes it later. addLicenseToAccount instead hands its continuation straight to the native
 * wrapper. Construction registers this object as a callback on licenseInfoNative.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.components.myk.core.domain.models.CommercialLicenseInfoResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseIdInfoResult
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseInfoWrapper
import com.dorrarex.platform.wrappers.myk.core.license.MykLicenseWrapper
import com.dorrarex.platform.wrappers.myk.core.license.add.MykAddLicenseWrapper
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivationCode
import unnamed.ActivationCodeResult
import unnamed.AddLicenseCallback
import unnamed.AddLicenseOutcome as AddLicenseToAccountResult
import unnamed.CancelRequestHandler
import unnamed.LicenseErrorResult as CommercialLicensesErrorResult
import unnamed.AvailableLicensesResult
import unnamed.ErrorResult5
import unnamed.ErrorResult8
import unnamed.FieldClearer
import unnamed.HelperUtils
import unnamed.LicenseCallback
import unnamed.PendingLicenseRequest as LicenseIdInfoCallback
import unnamed.LicenseIdErrorResult as LicenseIdInfoErrorResult
import unnamed.LicenseIdResult
import unnamed.LicenseInfoSource
import unnamed.SignInResultBase as MykLicenseBindingResult
import unnamed.UiUtils
import unnamed.Logger
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import unnamed.Quadruplet
import unnamed.LicenseTicketResult
import unnamed.AppUtils

/**
 * Each request kind has a single slot on licenseWrapper, so starting the same request again before
 * it completes replaces the stored request.
 */
internal class MykLicenseRepositoryImpl(
    @JvmField internal val licenseWrapper: MykLicenseWrapper,
    internal val addLicenseNative: MykAddLicenseWrapper,
    private val licenseInfoNative: MykLicenseInfoWrapper
) : LicenseInfoSource, LicenseCallback {

    internal val activationCodeFlow = UiUtils.createEventFlow()

    /**
     * The cast is unchecked, so anything other than an ActivationCode emitted into
     * activationCodeFlow fails only when a collector uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override val licenseInfo: Flow<ActivationCode> get() = activationCodeFlow as Flow<ActivationCode>

    /**
     * Keeps the app's licence (its code, ticket and result) for the native licence-info callback,
     * which reads it back from the wrapper (MykLicenseInfoWrapper.getLicenseInfoItem).
     */
    fun updatePendingLicenseInfo(activationCode: String?, licenseTicket: LicenseTicketResult?, resultCode: LicenseResultCode) {
        // Each call replaces the previous tuple, which bundles this repository with the three
        // values.
        licenseInfoNative.pendingLicenseInfo = Quadruplet(this, activationCode, licenseTicket, resultCode)
    }

    init {
        logger.log("MykLicenseRepositoryImpl::init")
        // Property initializers run before init, so activationCodeFlow already exists when the
        // native side can first call back.
        licenseInfoNative.addLicenseCallback(this)
    }

    override suspend fun requestLicenseIdInfo(): Result<LicenseIdResult> =
        suspendCancellableCoroutine { continuation ->
            val licenseCallback = this.licenseWrapper
            // The slot is filled before the native call starts, so a callback that arrives during
            // the call can find it.
            licenseCallback.licenseIdRequest = LicenseIdInfoCallback(this, continuation)
            // On cancellation, FieldClearer gets this repository and index 2. The four slot-based
            // requests here use indexes 0 to 3.
            continuation.invokeOnCancellation(FieldClearer(this, 2))
            val localLicenseCallback = licenseCallback.requestCommercialLicenseInfoByLicenseId()
            if (localLicenseCallback != ResultNative.OK) {
                var resultCode: LicenseIdInfoResult.ResultCode?
                when {
                    // The connection check comes first, so a code that counts as a connection
                    // error maps to NoConnectionError even if it equals NotFound. NotFound maps to
                    // UserLicenseNotFound, and every other failure maps to GeneralError.
                    HelperUtils.isConnectionError(localLicenseCallback) ->
                        resultCode = LicenseIdInfoResult.ResultCode.NoConnectionError

                    localLicenseCallback == ResultNative.NotFound ->
                        resultCode = LicenseIdInfoResult.ResultCode.UserLicenseNotFound

                    else -> resultCode = LicenseIdInfoResult.ResultCode.GeneralError
                }
                logger.log("requestLicenseIdInfo base call failed with native: $localLicenseCallback, domain: $resultCode")
                // Clearing the slot before resuming removes the stored reference to this
                // continuation, since it is resumed right here.
                licenseCallback.licenseIdRequest = null
                // Failures come back as Result.success holding an error result. No method in this
                // class resumes with Result.failure.
                continuation.resume(
                    Result.success(LicenseIdInfoErrorResult(resultCode)),
                )
            }
        }

    suspend fun requestUserLicenseSignedBinding(
        nonce: String
    ): Result<MykLicenseBindingResult> =
        suspendCancellableCoroutine { continuation ->
            val licenseCallback = this.licenseWrapper
            licenseCallback.signedBindingRequest = LicenseIdInfoCallback(this, continuation)
            continuation.invokeOnCancellation(FieldClearer(this, 3))
            // The nonce goes to the native call unchanged, and the stored request in
            // signedBindingRequest later completes the binding.
            val localLicenseCallback = licenseCallback.requestUserLicenseSignedBinding(nonce)
            if (localLicenseCallback != ResultNative.OK) {
                logger.log("requestUserLicenseSignedBinding base call failed with native: $localLicenseCallback")
                licenseCallback.signedBindingRequest = null
                continuation.resume(
                    Result.success(ErrorResult8(AppUtils.toMykLicenseBindingResult(localLicenseCallback)))
                )
            }
        }

    /**
     * Unlike the other requests, no slot is used and there is no immediate failure branch.
     * Completion depends entirely on AddLicenseCallback. addLicense runs while
     * CancelRequestHandler is being built, before the handler is registered, and its return value
     * is what cancellation uses.
     */
    override suspend fun addLicenseToAccount(activationCode: String): Result<AddLicenseToAccountResult> =
        suspendCancellableCoroutine { continuation ->
            val wrapper = AddLicenseCallback(continuation)
            val addLicenseNative = this.addLicenseNative
            continuation.invokeOnCancellation(
                CancelRequestHandler(
                    this,
                    addLicenseNative.addLicense(activationCode, wrapper),
                    0
                )
            )
        }

    override suspend fun requestActivationCodeInfo(): Result<ActivationCodeResult> =
        suspendCancellableCoroutine { continuation ->
            val licenseCallback = this.licenseWrapper
            licenseCallback.activationCodeRequest = LicenseIdInfoCallback(this, continuation)
            continuation.invokeOnCancellation(FieldClearer(this, 0))
            // This request uses slot index 0. A failed native code is mapped through
            // AppUtils.toActivationCodeResult.
            val localLicenseCallback = licenseCallback.requestCommercialLicenseInfoByActivationCode()
            if (localLicenseCallback != ResultNative.OK) {
                licenseCallback.activationCodeRequest = null
                logger.log("requestActivationCodeInfo base call failed with native: $localLicenseCallback")
                continuation.resume(
                    Result.success(ErrorResult5(AppUtils.toActivationCodeResult(localLicenseCallback)))
                )
            }
        }

    override suspend fun requestCommercialLicenses(): Result<AvailableLicensesResult> =
        suspendCancellableCoroutine { continuation ->
            val licenseCallback = this.licenseWrapper
            licenseCallback.commercialLicenseRequest = LicenseIdInfoCallback(this, continuation)
            continuation.invokeOnCancellation(FieldClearer(this, 1))
            val localLicenseCallback = licenseCallback.requestCommercialLicenses()
            if (localLicenseCallback != ResultNative.OK) {
                var resultCode: CommercialLicenseInfoResult.ResultCode?
                licenseCallback.commercialLicenseRequest = null
                // There is no NotFound case here. A NotFound code maps to GeneralError, and only
                // connection errors get NoConnectionError.
                if (HelperUtils.isConnectionError(localLicenseCallback)) {
                    resultCode = CommercialLicenseInfoResult.ResultCode.NoConnectionError
                } else {
                    resultCode = CommercialLicenseInfoResult.ResultCode.GeneralError
                }
                logger.log("requestCommercialLicenses call result: $resultCode, native: $localLicenseCallback")
                continuation.resume(
                    Result.success(CommercialLicensesErrorResult(resultCode))
                )
            }
        }

    internal companion object {
        private val TAG = MykLicenseRepositoryImpl::class.simpleName
        internal val logger = Logger
    }
}
