/*
 * Connects the native licensing core to Kotlin license repositories. Construction checks that the
 * service locator pointer is non-zero and passes it to native init. Native code pushes activation
 * codes through addActivationCode, which emits each code into every registered repository's
 * activationCodeFlow. A pending quadruplet of repository, activation code, ticket result and
 * result code is pulled once by native code through getLicenseInfoItem. That method converts the
 * quadruplet into license info items and then clears it.
 */
package com.dorrarex.platform.wrappers.myk.core.license

import androidx.annotation.Keep
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.myk.core.models.MykLicenseInfoItemNative
import com.dorrarex.platform.wrappers.myk.core.models.MykLicenseStatusNative
import com.dorrarex.platform.wrappers.myk.core.models.MykLicenseTypeNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.ActivationCode
import unnamed.LicenseCallback
import unnamed.LicenseTicketResult
import unnamed.Logger
import unnamed.NativeCoreModule
import unnamed.Quadruplet

class MykLicenseInfoWrapper(module: NativeCoreModule) : NativeContext() {

    /**
     * This set accepts any type, null included, and only the partner license callbacks below read
     * it.
     */
    @JvmField
    val partnerLicenseListeners = CopyOnWriteArraySet<Any?>()

    @JvmField
    val licenseCallbacks = CopyOnWriteArraySet<LicenseCallback>()

    /**
     * The first element of the quadruplet is never read in this class.
     */
    @JvmField
    internal var pendingLicenseInfo: Quadruplet<MykLicenseRepositoryImpl, String?, LicenseTicketResult?, LicenseResultCode>? =
        null

    init {
        // A zero locator pointer throws IllegalArgumentException before native init runs.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer)
    }

    private external fun init(locatorPtr: Long)

    /**
     * addActivationCode casts every callback to MykLicenseRepositoryImpl, so callbacks of any
     * other type make it throw.
     */
    fun addLicenseCallback(callback: LicenseCallback) {
        licenseCallbacks.add(callback)
    }

    @Keep
    private fun addActivationCode(activationCode: String) {
        synchronized(licenseCallbacks) {
            for (it in licenseCallbacks) {
                val repository = it as MykLicenseRepositoryImpl
                Logger.log("MykLicenseRepositoryImpl::onActivationCode")
                // tryEmit does not suspend; if the flow cannot take the value it returns false,
                // and that result is ignored here.
                repository.activationCodeFlow.tryEmit(ActivationCode(activationCode))
            }
        }
    }

    @Keep
    private fun getLicenseInfoItem(): Array<MykLicenseInfoItemNative>? {
        // When nothing is pending, the method returns null instead of an empty array.
        pendingLicenseInfo?.run {
            // A null activation code becomes empty, so control falls through to the ticket-only
            // branch.
            val activationCode = second.orEmpty()
            val licenseTicket = third
            val resultCode = fourth
            val ticketType = MykLicenseTypeNative.Activation2Ticket
            val ticket = licenseTicket?.ticketBytes
            var items = emptyArray<MykLicenseInfoItemNative>()
            // Example: an activation code with Success and a ticket gives two Active items, the
            // ticket first and then the UTF-8 code bytes. Any other result code, or a missing
            // ticket, gives one ActivationError code item.
            if (activationCode.length > 0) {
                if (LicenseResultCode.Success == resultCode && ticket != null) {
                    items = arrayOf(
                        MykLicenseInfoItemNative(
                            ticketType.licenseType,
                            MykLicenseStatusNative.Active.licenseStatus,
                            ticket,
                            resultCode.code
                        ),
                        MykLicenseInfoItemNative(
                            MykLicenseTypeNative.ActivationCode.licenseType,
                            MykLicenseStatusNative.Active.licenseStatus,
                            activationCode.toByteArray(Charsets.UTF_8),
                            resultCode.code
                        )
                    )
                } else {
                    items = arrayOf(
                        MykLicenseInfoItemNative(
                            MykLicenseTypeNative.ActivationCode.licenseType,
                            MykLicenseStatusNative.ActivationError.licenseStatus,
                            activationCode.toByteArray(Charsets.UTF_8),
                            resultCode.code
                        )
                    )
                }
            } else if (ticket != null) {
                // Without an activation code, a ticket gives one Active ticket item whatever the
                // result code is. With neither a code nor a ticket, items stays empty.
                items = arrayOf(
                    MykLicenseInfoItemNative(
                        ticketType.licenseType,
                        MykLicenseStatusNative.Active.licenseStatus,
                        ticket,
                        resultCode.code
                    )
                )
            }
            // The pending info is handed out only once
            pendingLicenseInfo = null
            // When info was pending but produced no items, the method returns an empty array, not
            // null.
            return items
        }

        return null
    }

    @Keep
    private fun onRegisterPartnerLicenseError(errorCode: Int) {
        // Both partner callbacks look only at the first entry, and they return normally when the
        // set is empty.
        synchronized(partnerLicenseListeners) {
            val iterator = partnerLicenseListeners.iterator()
            if (iterator.hasNext()) {
                // No registered entry is of a supported listener type
                if (iterator.next() == null) {
                    // The converted result is not used before the exception is thrown.
                    ResultNative.convertIntToResult(errorCode)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    @Keep
    private fun onRegisterPartnerLicenseSuccess(activationCode: String) {
        synchronized(partnerLicenseListeners) {
            val iterator = partnerLicenseListeners.iterator()
            if (iterator.hasNext()) {
                // No registered entry is of a supported listener type
                if (iterator.next() == null) {
                    // Unlike the error path, this path converts no code before throwing.
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    fun publish() = publishLicenseInfo()

    private external fun publishLicenseInfo()
}
