/*
 * Wraps one native licensing instance. The constructor binds the service locator and licensing
 * pointers through init. After that, each public method forwards to an external function, fills in
 * values from the stored configuration, and converts the native int status into a ResultNative.
 * License state changes that arrive through onLicenseStateChanged are passed on to the listeners
 * registered with add/removeLicensingCallListener.
 */
package com.dorrarex.platform.wrappers.licensing.core

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseCallResult
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseImageResult
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseImageResultNative
import com.dorrarex.platform.wrappers.licensing.core.model.LicenseResult
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.AbstractSet
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.LicenseCallListener
import unnamed.LicensingCoreConfiguration
import unnamed.NativeCoreModule

/**
 * Provides a wrapper for the Licensing.
 */
@Keep
class LicensingNative(
    module: NativeCoreModule,
    licensingPtr: Long,
    configuration: LicensingCoreConfiguration
) : NativeContext() {

    private var configuration: LicensingCoreConfiguration = configuration

    /**
     * Copy-on-write set: a listener added twice is stored once, and add or remove can run while a
     * notification iterates over a snapshot.
     */
    private val licenseCallListenerNative: AbstractSet<LicenseCallListener> =
        CopyOnWriteArraySet<LicenseCallListener>()

    init {
        // Both pointers must be non-zero before init hands them to native code; a zero value
        // throws IllegalArgumentException and init is never reached.
        require(module.getServiceLocatorPointer().getRawPointer() != 0L &&
                licensingPtr != 0L
        )
        init(module.getServiceLocatorPointer().getRawPointer(), licensingPtr)
    }

    fun activate(
        activationCode: String,
        localizationId: String? = null,
        disToken: String? = null,
        userBinding: String? = null
    ): ResultNative {
        // The caller supplies activationCode and the optional localizationId, disToken and
        // userBinding, while applicationId, productVersion and serviceId come from configuration.
        return when (
            val activateNativeResult = activateNative(
                activationCode,
                configuration.applicationId,
                localizationId,
                configuration.productVersion,
                configuration.serviceId,
                disToken,
                userBinding
            )
        ) {
            // Codes 0 and -1 are mapped directly to OK and GeneralError; any other code, such as
            // 5, goes through convertIntToResult.
            0 -> ResultNative.OK
            -1 -> ResultNative.GeneralError
            else -> ResultNative.convertIntToResult(
                activateNativeResult
            )
        }
    }

    /**
     * Unlike activate, refresh takes localizationId from configuration and sends no service id or
     * tokens.
     */
    fun refresh(): ResultNative {
        return when (
            val refreshNativeResult = refreshNative(
                configuration.applicationId,
                configuration.localizationId,
                configuration.productVersion
            )
        ) {
            0 -> ResultNative.OK
            -1 -> ResultNative.GeneralError
            else -> ResultNative.convertIntToResult(
                refreshNativeResult
            )
        }
    }

    fun simulate(
        activationCode: String,
        localizationId: String? = null,
        disToken: String? = null,
        userBinding: String? = null
    ): LicenseResult {
        return when (
            val simulateNativeResult = simulateNative(
                activationCode,
                configuration.applicationId,
                localizationId,
                configuration.productVersion,
                configuration.serviceId,
                disToken,
                userBinding
            )
        ) {
            // A null native result has no status to convert, so it is thrown as GeneralError. A
            // non-null result yields its converted status and checkInfo even when that status is
            // not OK.
            null -> throw LicensingCoreException(ResultNative.GeneralError)
            else -> LicenseResult(
                ResultNative.convertIntToResult(
                    simulateNativeResult.result
                ),
                simulateNativeResult.checkInfo
            )
        }
    }

    fun deactivate(): ResultNative {
        return ResultNative.convertIntToResult(
            deactivateNative()
        )
    }

    /**
     * Returns null when native code gives no result, rather than throwing as simulate does.
     */
    fun getActiveLicense(): LicenseResult? {
        return when (
            val activeLicenseNative = getActiveLicenseNative()
        ) {
            null -> null
            else -> LicenseResult(
                ResultNative.convertIntToResult(
                    activeLicenseNative.result
                ),
                activeLicenseNative.checkInfo
            )
        }
    }

    /**
     * Uses the same null handling as getActiveLicense, but carries the image instead of checkInfo.
     */
    fun getLicenseImage() : LicenseImageResult? {
        return when (val licenseImageResultNative = getLicenseImageNative()) {
            null -> null
            else -> LicenseImageResult(
                ResultNative.convertIntToResult(
                    licenseImageResultNative.result
                ),
                licenseImageResultNative.image
            )
        }
    }

    /**
     * The ticket bytes are passed to native code as given, together with the activation code; only
     * the converted int status comes back.
     */
    fun installActiveTicket(
        activationCode: String,
        ticket: ByteArray
    ): ResultNative {
        return ResultNative.convertIntToResult(
            installActiveTicketNative(
                activationCode,
                ticket
            )
        )
    }

    @Keep
    private fun onLicenseStateChanged(call: LicenseCallResult) {
        WrappersLogger.logDebug(
            LOG_TAG,
            "onLicenseStateChanged: $call"
        )
        // The lock only serializes notifications with each other; add and remove don't take it,
        // and the copy-on-write iterator already sees a stable snapshot.
        synchronized(licenseCallListenerNative) {
            val iterator =
                licenseCallListenerNative.iterator()
            while (iterator.hasNext()) {
                val licenseCallListener = iterator.next()
                // A new LicenseResult is built for each listener from the same call, so listeners
                // never share one instance.
                val result = LicenseResult(ResultNative.convertIntToResult(call.result), call.checkInfo)
                licenseCallListener.onLicenseResult(result)
            }
        }
    }

    /**
     * Adding a listener that is already present has no effect, and removing an absent one does
     * nothing.
     */
    fun addLicensingCallListener(listener: LicenseCallListener) {
        licenseCallListenerNative.add(listener)
    }

    fun removeLicensingCallListener(listener: LicenseCallListener) {
        licenseCallListenerNative.remove(listener)
    }

    private external fun init(locatorPtr: Long, licensingPtr: Long)

    private external fun getActiveLicenseNative(): LicenseCallResult?

    private external fun getLicenseImageNative(): LicenseImageResultNative?

    private external fun installActiveTicketNative(
        activationCode: String,
        ticket: ByteArray
    ): Int

    private external fun activateNative(
        activationCode: String,
        applicationId: Int,
        localizationId: String?,
        productVersion: String?,
        serviceId: Int,
        disToken: String?,
        userBinding: String?
    ): Int

    private external fun refreshNative(
        productId: Int,
        localizationId: String?,
        productVersion: String?
    ): Int

    private external fun simulateNative(
        activationCode: String,
        applicationId: Int,
        localizationId: String?,
        productVersion: String?,
        serviceId: Int,
        disToken: String?,
        userBinding: String?
    ): LicenseCallResult?

    private external fun deactivateNative(): Int

    private companion object {
        private val LOG_TAG = LicensingNative::class.simpleName
    }
}
