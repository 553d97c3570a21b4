/*
 * Bridges license activation-code requests to native code: addLicense hands out a rising request
 * id, stores the caller's listener under it and starts the native request, and the result comes
 * back through onAddLicenseSuccess or onAddLicenseError carrying that id. The pending-listener map
 * is the shared state. A result callback and cancelAddLicense both remove the entry, and whichever
 * removes it first wins, so each listener is answered at most once.
 */
package com.dorrarex.platform.wrappers.myk.core.license.add

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ErrorState2
import unnamed.LicenseAddListener
import unnamed.LicenseSuccessResult
import unnamed.NativeCoreModule

/**
 * The native side is set up in init, so it is ready as soon as the constructor returns.
 */
internal class MykAddLicenseWrapper(module: NativeCoreModule) : NativeContext() {
    private val requestIdCounter = AtomicInteger()
    /**
     * Keyed by request id; ConcurrentHashMap lets addLicense, cancel and result callbacks touch it
     * from different threads without extra locking.
     */
    private val pendingListeners = ConcurrentHashMap<Int, LicenseAddListener>()

    @Suppress("unused")
    @Keep
    private fun onAddLicenseError(
        licenseRequestId: Int,
        ucpErrorCode: Int,
        anonymousUserId: String,
        licenseOwnerMaskedEmail: String,
    ) {
        val requestId = licenseRequestId
        val resend = pendingListeners.remove(requestId)
        if (resend != null) {
            val error = ResultNative.convertIntToResult(ucpErrorCode)
            resend.onResult(ErrorState2(error, anonymousUserId, licenseOwnerMaskedEmail))
        }
    }

    /**
     * Same lookup-and-remove as the error path, so a success for a cancelled request reaches no
     * one.
     */
    @Suppress("unused")
    @Keep
    private fun onAddLicenseSuccess(
        licenseRequestId: Int,
        licenseId: String,
        kpcProductId: String,
        binding: String,
    ) {
        val requestId = licenseRequestId
        val resend = pendingListeners.remove(requestId)
        if (resend != null) {
            resend.onResult(LicenseSuccessResult(licenseId, kpcProductId, binding))
        }
    }

    fun addLicense(
        activationCode: String,
        listener: LicenseAddListener,
    ): Int {
        // The counter starts at 0, so the first id is 1 and each call adds one.
        val requestId = requestIdCounter.incrementAndGet()
        // The listener is stored before the native call, so a result that arrives at once still
        // finds it.
        pendingListeners[requestId] = listener

        nativeAddLicenseRequest(
            UCP_CLIENT_ID,
            requestId,
            activationCode,
            false,
        )

        return requestId
    }

    fun cancelAddLicense(requestId: Int) {
        // Removing first means the native cancel is sent only while the request is still pending;
        // a repeated cancel, or one after a result, does nothing.
        val resend = pendingListeners.remove(requestId)
        if (resend != null) {
            nativeCancelRequest(
                UCP_CLIENT_ID,
                requestId,
            )
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this must stay above init, where nativeInit
     * reads it.
     */
    private val UCP_CLIENT_ID: String = "default_ucp_client"

    @Suppress("unused")
    private external fun nativeInit(
        serviceLocator: Long,
        ucpClientIds: Array<String>,
    )

    @Suppress("unused")
    private external fun nativeAddLicenseRequest(
        ucpClientId: String?,
        requestId: Int,
        activationCode: String?,
        onlineService: Boolean,
    )

    @Suppress("unused")
    private external fun nativeCancelRequest(
        ucpClientId: String?,
        requestId: Int,
    )

    init {
        nativeInit(
            module.serviceLocatorPointer.rawPointer,
            arrayOf(UCP_CLIENT_ID),
        )
    }
}
