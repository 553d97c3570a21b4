/*
 * Bridges a native licensing core to Kotlin coroutines. The public request methods call external
 * functions, and each returns its start status as a ResultNative converted from an int. The real
 * outcome arrives later on a @Keep callback. That callback takes the matching
 * PendingLicenseRequest from one of the nullable slots and clears the slot. It then maps the
 * native model to domain types and resumes the stored continuation with Result.success, carrying
 * either a success or an error value. A pending request must be in its slot before the callback
 * fires, because a callback that finds its slot empty returns and discards the result.
 */
package com.dorrarex.platform.wrappers.myk.core.license

import androidx.annotation.Keep

import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.models.CommercialLicenseInfoResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseIdInfoResult
import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseStatus
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.MykActivationCodeInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykCommercialLicenseInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykLicenseIdInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykPremiumSupportContact2Native
import com.dorrarex.platform.wrappers.myk.core.models.MykPremiumSupportContactNative
import com.dorrarex.platform.wrappers.myk.core.models.MykSaasLicenseInfoNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import kotlin.coroutines.resume

import kotlinx.datetime.Instant

import unnamed.AppUtils
import unnamed.ActivationCode
import unnamed.LicenseId
import unnamed.SignedBinding
import unnamed.CommercialLicenseInfo
import unnamed.CommercialLicenseSuccess
import unnamed.ErrorResult5
import unnamed.LicenseErrorResult
import unnamed.LicenseIdErrorResult
import unnamed.LicenseIdInfo
import unnamed.LicenseIdSuccessResult
import unnamed.LicenseInfo
import unnamed.LicenseLimitations2
import unnamed.MykActivationCodeInfoRequestResult
import unnamed.ActivationCodeResult
import unnamed.LicenseIdResult
import unnamed.AvailableLicensesResult
import unnamed.SignInResultBase as MykLicenseBindingResult
import unnamed.MykLicenseIdRequestResultNative
import unnamed.NativeCoreModule
import unnamed.PendingLicenseRequest
import unnamed.SaasInfo
import unnamed.SignInResult
import unnamed.ErrorResult8 as SignedBindingErrorResult
import unnamed.SuccessResult
import unnamed.UnifiedLicenseInfo
import unnamed.HelperUtils.isConnectionError
import unnamed.AppUtils.toLicenseType

/**
 * Construction registers the wrapper with the native side through the service locator pointer of
 * the given module.
 */
internal class MykLicenseWrapper(module: NativeCoreModule) : NativeContext() {

    @Keep
    private var premiumSupportContactsControllerPtr: Long = 0
    /**
     * Each slot holds one in-flight request; its callback clears the slot before resuming, so a
     * second request of the same kind can only be tracked once the first has completed.
     */
    var activationCodeRequest: PendingLicenseRequest<ActivationCodeResult>? = null
    var licenseIdRequest: PendingLicenseRequest<LicenseIdResult>? = null
    var commercialLicenseRequest: PendingLicenseRequest<AvailableLicensesResult>? = null
    /**
     * Filled only by the V3 signed-binding callback; MykLicenseBindingResult is the alias for
     * SignInResultBase.
     */
    var signedBindingRequest: PendingLicenseRequest<MykLicenseBindingResult>? = null

    init {
        // A zero pointer fails here with IllegalArgumentException before native init is reached.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer)
    }

    @Keep
    private fun onUcpLicenseIdInfoRequestCompleted(
        result: Int,
        info: MykLicenseIdInfoNative?,
    ) {
        val task = licenseIdRequest ?: return
        val nativeResult = ResultNative.convertIntToResult(result)
        val nativeResponse = MykLicenseIdRequestResultNative(nativeResult, info)

        val continuation = task.continuation
        MykLicenseRepositoryImpl.logger.log("requestLicenseIdInfo native: $nativeResponse")
        // The slot is cleared through the wrapper that the request's repository holds, before the
        // continuation is resumed.
        task.repository.licenseWrapper.licenseIdRequest = null
        if (info == null) {
            // A null info always yields an error value. A connection error maps to
            // NoConnectionError and NotFound maps to UserLicenseNotFound; any other code,
            // including a null info that came with an OK code that is not a connection error,
            // becomes GeneralError.
            val resultCode = when {
                isConnectionError(nativeResult) -> LicenseIdInfoResult.ResultCode.NoConnectionError
                nativeResult == ResultNative.NotFound -> LicenseIdInfoResult.ResultCode.UserLicenseNotFound
                else -> LicenseIdInfoResult.ResultCode.GeneralError
            }
            MykLicenseRepositoryImpl.logger.log("requestLicenseIdInfo result: $resultCode")
            // Failures are delivered as a successful Result wrapping an error value, so the
            // awaiting caller never receives an exception from this path.
            continuation.resume(Result.success(LicenseIdErrorResult(resultCode)))
        } else {
            val result = LicenseIdInfo(
                activationCode = ActivationCode(info.activationCode),
                signedBinding = SignedBinding(info.signedBinding),
                saasInfo = info.saasInfo?.let {
                    SaasInfo(
                        tier = when (it.tier) {
                            1 -> SaasTier.Personal
                            2 -> SaasTier.Family
                            3 -> SaasTier.Free
                            else -> SaasTier.NotDefined
                        },
                    )
                },
            )
            continuation.resume(
                Result.success(
                    LicenseIdSuccessResult(
                        licenseIdInfo = result,
                    ),
                ),
            )
        }
    }

    @Keep
    private fun onUcpActivationCodeInfoRequestCompleted(
        result: Int,
        info: MykActivationCodeInfoNative?,
    ) {
        val task = activationCodeRequest ?: return
        val nativeResult = ResultNative.convertIntToResult(result)
        val nativeResponse = MykActivationCodeInfoRequestResult(nativeResult, info)

        val continuation = task.continuation
        task.repository.licenseWrapper.activationCodeRequest = null
        MykLicenseRepositoryImpl.logger.log("requestActivationCodeInfo native: $nativeResponse")
        if (info == null) {
            // AppUtils.toActivationCodeResult chooses the error code; the license-id callback
            // makes the same choice inline.
            val resultCode = AppUtils.toActivationCodeResult(nativeResult)
            MykLicenseRepositoryImpl.logger.log("requestActivationCodeInfo result: $resultCode")
            continuation.resume(Result.success(ErrorResult5(resultCode)))
        } else {
            val result = LicenseInfo(
                activationCount = info.activationCount,
                activationLimit = info.activationLimit,
                expirationDate = Instant.fromEpochMilliseconds(info.expirationDate),
                licenseType = info.licenseType.toLicenseType(),
                licenseStatus = when (info.licenseStatus) {
                    1 -> MykLicenseStatus.Active
                    2 -> MykLicenseStatus.Expired
                    3 -> MykLicenseStatus.Blocked
                    4 -> MykLicenseStatus.Paused
                    else -> MykLicenseStatus.None
                },
                isCompatibleWithService = info.isCompatibleWithService,
                isActive = info.isActive,
                inUserAccount = info.inUserAccount,
            )
            continuation.resume(
                Result.success(
                    SuccessResult(
                        info = result,
                    ),
                ),
            )
        }
    }

    /**
     * Only resets the controller pointer field to zero; the result code and contacts array are not
     * read here.
     */
    @Keep
    private fun onPremiumServicesContactsRequestCompleted(
        result: Int,
        contacts: Array<MykPremiumSupportContactNative>?
    ) {
        premiumSupportContactsControllerPtr = 0
    }

    /**
     * Same as the first contacts callback: the pointer returns to zero and the contacts, pin code
     * and result are not read.
     */
    @Keep
    private fun onPremiumServicesContactsRequestCompleted2(
        result: Int,
        contacts: Array<MykPremiumSupportContact2Native>?,
        pinCode: String?
    ) {
        premiumSupportContactsControllerPtr = 0
    }

    /**
     * Touches no pending slot and resumes no continuation.
     */
    @Keep
    private fun onRequestSaasLicensesComplete(result: Int, licenseInfos: Array<MykSaasLicenseInfoNative>?) {
    }

    /**
     * Resumes nothing; signedBindingRequest is completed only by the V3 callback below, which
     * matches the V3 native call used by requestUserLicenseSignedBinding.
     */
    @Keep
    private fun onRequestUserLicenseSignedBindingComplete(result: Int, signedBinding: String?) {
    }

    @Keep
    private fun onRequestUserLicenseSignedBindingV3Complete(
        result: Int,
        signedBinding: String?,
        licenseOwnerMaskedEmail: String?
    ) {
        val task = signedBindingRequest ?: return
        val nativeResult = ResultNative.convertIntToResult(result)
        val continuation = task.continuation
        MykLicenseRepositoryImpl.logger.log(
            "requestUserLicenseSignedBinding native: $nativeResult, binding: $signedBinding, licenseOwnerMaskedEmail: $licenseOwnerMaskedEmail",
        )
        task.repository.licenseWrapper.signedBindingRequest = null
        // Success needs both an OK code and a non-null binding. An OK code with a null binding
        // goes to the error branch, where toMykLicenseBindingResult receives OK. The masked email
        // may be null even on success.
        if (nativeResult == ResultNative.OK && signedBinding != null) {
            continuation.resume(
                Result.success(
                    SignInResult(
                        signedBinding = signedBinding,
                        licenseOwnerMaskedEmail = licenseOwnerMaskedEmail,
                    ),
                ),
            )
        } else {
            val resultCode = AppUtils.toMykLicenseBindingResult(nativeResult)
            val errorResult = SignedBindingErrorResult(
                resultCode = resultCode,
            )
            MykLicenseRepositoryImpl.logger.log("requestLicenseIdInfo result: $errorResult")
            continuation.resume(Result.success(errorResult))
        }
    }

    @Keep
    private fun onRequestCommercialLicensesComplete(result: Int, licenseInfos: Array<MykCommercialLicenseInfoNative>) {
        // The array parameter is non-null in Kotlin, so the callback relies on native code always
        // passing an array, possibly an empty one.
        val task = commercialLicenseRequest ?: return
        val nativeResult = ResultNative.convertIntToResult(result)
        // The list copy exists only so the log line prints the elements rather than an array
        // reference.
        val commercialLicenseInfo = licenseInfos.toList()
        MykLicenseRepositoryImpl.logger.log("requestCommercialLicenses native: $nativeResult, licenseInfo: $commercialLicenseInfo")
        task.repository.licenseWrapper.commercialLicenseRequest = null

        val requestResult = when {
            // Any non-OK code discards the array contents. Only connection errors are told apart
            // here; no NotFound case exists, unlike the license-id callback.
            nativeResult != ResultNative.OK -> {
                val resultCode = when {
                    isConnectionError(nativeResult) -> CommercialLicenseInfoResult.ResultCode.NoConnectionError
                    else -> CommercialLicenseInfoResult.ResultCode.GeneralError
                }
                val errorResult = LicenseErrorResult(resultCode)
                MykLicenseRepositoryImpl.logger.log("requestCommercialLicenses error result: $errorResult")
                errorResult
            }

            else -> {
                // Entries keep their native order. An empty array with OK yields a
                // CommercialLicenseSuccess holding an empty list.
                val licenseInfos = licenseInfos
                    .map { mykLicenseInfoNative ->
                        CommercialLicenseInfo(
                            licenseId = LicenseId(mykLicenseInfoNative.licenseId),
                            activationCode = ActivationCode(mykLicenseInfoNative.activationCode),
                            signedBinding = SignedBinding(mykLicenseInfoNative.signedBinding),
                            saasInfo = mykLicenseInfoNative.saasInfo?.let {
                                SaasInfo(
                                    tier = when (it.tier) {
                                        1 -> SaasTier.Personal
                                        2 -> SaasTier.Family
                                        3 -> SaasTier.Free
                                        else -> SaasTier.NotDefined
                                    },
                                )
                            },
                            licenseType = mykLicenseInfoNative.licenseType.toLicenseType(),
                            isActivated = mykLicenseInfoNative.isActivated,
                            expirationTime = Instant.fromEpochMilliseconds(mykLicenseInfoNative.expirationTime),
                            saleType = mykLicenseInfoNative.saleType,
                            licenseLimitations = mykLicenseInfoNative.licenseLimitations?.let {
                                LicenseLimitations2(
                                    activationsCount = it.activationsCount,
                                    activationsLimit = it.activationsLimit,
                                )
                            },
                            unifiedApplicationLicenseInfo = mykLicenseInfoNative.unifiedApplicationLicenseInfo?.let {
                                UnifiedLicenseInfo(
                                    tier = it.tier,
                                    licenseObjectTierId = it.licenseObjectTierId,
                                    isAccountBased = it.isAccountBased,
                                    ownerId = it.ownerId,
                                )
                            },
                        )
                    }
                CommercialLicenseSuccess(licenseInfos)
            }
        }
        // A single resume covers both branches, so each callback run that finds the slot filled
        // resumes exactly once.
        task.continuation.resume(Result.success(requestResult))
    }

    /**
     * Passes appId 0 to the native call. The returned value only reports whether the request
     * started; the license list arrives through onRequestCommercialLicensesComplete.
     */
    fun requestCommercialLicenses(): ResultNative =
        ResultNative.convertIntToResult(requestCommercialLicensesNative2(0))

    /**
     * The result returned here is the start status; the binding itself is delivered later to the
     * V3 completion callback.
     */
    fun requestUserLicenseSignedBinding(activationCode: String): ResultNative {
        val res = requestUserLicenseSignedBindingV3Native(activationCode)
        return ResultNative.convertIntToResult(res)
    }

    fun requestCommercialLicenseInfoByActivationCode(): ResultNative {
        // No activation code is ever supplied, so this fails with NullPointerException before the native call
        val activationCode: String? = null
        val result = requestCommercialLicenseInfoByActivationCodeNative(activationCode!!)
        return ResultNative.convertIntToResult(result)
    }

    fun requestCommercialLicenseInfoByLicenseId(): ResultNative {
        // No license id is ever supplied, so this fails with NullPointerException before the native call
        val licenseId: String? = null
        val result = requestCommercialLicenseInfoByLicenseIdNative(licenseId!!)
        return ResultNative.convertIntToResult(result)
    }

    /**
     * External functions are implemented in a native library bound through JNI; each returns an
     * int status that its Kotlin wrapper turns into ResultNative.
     */
    private external fun requestUserLicenseSignedBindingV3Native(activationCode: String): Int

    private external fun requestCommercialLicenseInfoByActivationCodeNative(activationCode: String): Int

    private external fun requestCommercialLicensesNative2(appId: Int): Int

    private external fun requestCommercialLicenseInfoByLicenseIdNative(licenseId: String): Int

    /**
     * Called only from the init block, after the nonzero pointer check.
     */
    private external fun init(locatorPtr: Long)
}
