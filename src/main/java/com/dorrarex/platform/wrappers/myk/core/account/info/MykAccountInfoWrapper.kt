/*
 * Sends account-profile and masked-id requests to native code and passes native callbacks on to
 * Kotlin listener sets. Construction checks that the module's service locator pointer is nonzero
 * and hands it to native init, so that happens before any request can be made. Each request yields
 * only an int status. Profile data, masked ids and errors arrive through the private @Keep
 * callbacks, each of which walks one listener set. The four sets are public and thread-safe, so
 * callers add and remove listeners on them directly.
 */
package com.dorrarex.platform.wrappers.myk.core.account.info

import androidx.annotation.Keep

import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import java.util.concurrent.CopyOnWriteArraySet

import unnamed.AccountProfileInfoListener
import unnamed.MaskedEmailRequestCallback
import unnamed.NativeCoreModule

internal class MykAccountInfoWrapper(
    module: NativeCoreModule
) : NativeContext() {

    /** Told when the account profile (alias, master alias, master flag) changes. */
    interface AccountInfoChangedListener {
        fun onAccountProfileInfoChanged(alias: String?, masterAlias: String?, isMaster: Boolean)
    }

    /** Told the outcome of a masked id (shopper and owner) request. */
    interface MaskedId2Listener {
        fun onRequestCompleted(shopper: String?, owner: String?)
        fun onRequestError(error: ResultNative)
    }

    /**
     * Each set is copy-on-write, so a dispatch iterates a snapshot: listeners added or removed
     * mid-dispatch are only seen by the next callback.
     */
    val accountInfoChangedListeners = CopyOnWriteArraySet<AccountInfoChangedListener>()
    val maskedIdListeners = CopyOnWriteArraySet<MaskedEmailRequestCallback>()
    val maskedId2Listeners = CopyOnWriteArraySet<MaskedId2Listener>()
    val accountProfileListeners = CopyOnWriteArraySet<AccountProfileInfoListener>()

    init {
        // A zero pointer throws IllegalArgumentException before native init runs.
        require(module.serviceLocatorPointer.rawPointer != 0L)
        init(module.serviceLocatorPointer.rawPointer)
    }

    fun requestMaskedId(activationCode: String) {
        // The converted status is discarded; the id itself comes back through the masked-id
        // callbacks.
        ResultNative.convertIntToResult(requestMaskedKasperskyIdNative(activationCode))
    }

    fun requestAccountProfileInfo() {
        // Always passes a null license id to the native request.
        ResultNative.convertIntToResult(requestAccountProfileInfoNative(null))
    }

    private external fun init(locatorPtr: Long)
    private external fun requestMaskedKasperskyIdNative(activationCode: String): Int
    private external fun requestAccountProfileInfoNative(licenseId: String?): Int

    /**
     * Reorders arguments: native supplies alias, isMaster, masterAlias, while listeners receive
     * alias, masterAlias, isMaster. Locking the set serializes this dispatch with any other code
     * that locks the same set.
     */
    @Keep
    private fun onUcpAccountProfileInfoReceived(
        alias: String,
        isMaster: Boolean,
        masterAlias: String
    ) {
        synchronized(accountProfileListeners) {
            accountProfileListeners.forEach {
                it.onAccountProfileInfoReceived(alias, masterAlias, isMaster)
            }
        }
    }

    /**
     * The int code is converted again for each listener.
     */
    @Keep
    private fun onOnAccountProfileReceiveError(error: Int) {
        synchronized(accountProfileListeners) {
            accountProfileListeners.forEach {
                it.onAccountProfileError(ResultNative.convertIntToResult(error))
            }
        }
    }

    @Keep
    private fun onUcpMaskedKasperskyIdRequestCompleted(maskedKasperskyId: String) {
        synchronized(maskedIdListeners) {
            maskedIdListeners.forEach {
                it.onRequestCompleted(maskedKasperskyId)
            }
        }
    }

    @Keep
    private fun onUcpMaskedKasperskyIdRequestError(error: Int) {
        synchronized(maskedIdListeners) {
            maskedIdListeners.forEach {
                it.onRequestError(ResultNative.convertIntToResult(error))
            }
        }
    }

    /**
     * Either id may be null and is forwarded unchanged.
     */
    @Keep
    private fun onUcpMaskedKasperskyId2RequestCompleted(shopper: String?, owner: String?) {
        synchronized(maskedId2Listeners) {
            maskedId2Listeners.forEach {
                it.onRequestCompleted(shopper, owner)
            }
        }
    }

    @Keep
    private fun onUcpMaskedKasperskyId2RequestError(error: Int) {
        synchronized(maskedId2Listeners) {
            maskedId2Listeners.forEach {
                it.onRequestError(ResultNative.convertIntToResult(error))
            }
        }
    }

    /**
     * Same argument reordering as the profile-received callback, but this one notifies the change
     * listeners.
     */
    @Keep
    private fun onUcpAccountProfileInfoChanged(
        alias: String,
        isMaster: Boolean,
        masterAlias: String
    ) {
        synchronized(accountInfoChangedListeners) {
            accountInfoChangedListeners.forEach {
                it.onAccountProfileInfoChanged(alias, masterAlias, isMaster)
            }
        }
    }
}
