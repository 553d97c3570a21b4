/*
 * Connects a native auth-token requester to Kotlin listeners. The constructor checks the service
 * locator pointer and passes it to nativeInit. requestToken then starts either a portal or a
 * product request. The @Keep callbacks onTokenReceived and onTokenRequestFailed pass the outcome
 * to every registered listener and then cancel the native request. finalize releases the native
 * side, guarded by the volatile isClosed flag.
 */
package com.dorrarex.platform.wrappers.myk.core.portal

import androidx.annotation.Keep
import com.dorrarex.platform.wrappers.NativeContext
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.AbstractSet
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.AuthTokenResultNative
import unnamed.MykPortalAuthTokenListener
import unnamed.NativeCoreModule
import unnamed.RequestTokenListener

@Keep
internal class MykPortalAuthTokenWrapper(module: NativeCoreModule) : NativeContext() {
    @Volatile
    private var isClosed: Boolean = false

    private val mykPortalAuthTokenListenerNatives: AbstractSet<MykPortalAuthTokenListener> =
        CopyOnWriteArraySet()

    private val logger: WrappersLogger = WrappersLogger.getInstance()

    init {
        // A zero raw pointer is rejected here, so nativeInit only ever gets a nonzero locator
        // address.
        if (module.serviceLocatorPointer.rawPointer == 0L) {
            throw IllegalArgumentException("locatorPtr")
        }
        nativeInit(module.serviceLocatorPointer.rawPointer)
    }

    private external fun nativeInit(locatorPtr: Long)
    private external fun nativeCancelRequest()
    private external fun nativeClose()
    private external fun nativeRequestToken()
    private external fun nativeRequestProductToken(target: String)

    fun addMykDisTokenListener(listener: MykPortalAuthTokenListener) {
        mykPortalAuthTokenListenerNatives.add(listener)
    }

    fun finalize() {
        if (!isClosed) {
            // The flag is set before nativeClose, so a repeated finalize call on the same instance
            // skips the native release.
            isClosed = true
            nativeClose()
        }
    }

    fun removeMykDisTokenListener(listener: MykPortalAuthTokenListener) {
        mykPortalAuthTokenListenerNatives.remove(listener)
    }

    /**
     * Requests an auth token.
     *
     * @param target product target, or empty to request the portal token
     */
    fun requestToken(target: String) {
        // For example, requestToken("abc") passes "abc" unchanged to nativeRequestProductToken,
        // and nothing is trimmed, so " " also counts as a product target.
        if (target.isEmpty()) {
            nativeRequestToken()
        } else {
            nativeRequestProductToken(target)
        }
    }

    @Keep
    fun onTokenReceived(token: String, url: String) {
        val native = AuthTokenResultNative(token, url)
        // The loop walks a snapshot of the copy-on-write set, so a listener removed mid-loop still
        // gets this result; add and remove do not take this monitor.
        synchronized(mykPortalAuthTokenListenerNatives) {
            for (natives in mykPortalAuthTokenListenerNatives) {
                (natives as RequestTokenListener).onSuccess(native)
            }
        }
        // The native request is cancelled only after every listener has been notified.
        nativeCancelRequest()
    }

    @Keep
    fun onTokenRequestFailed(errorCode: Int) {
        WrappersLogger.logDebug(
            MykPortalAuthTokenWrapper::class.simpleName,
            "onTokenRequestFailed: $errorCode"
        )
        synchronized(mykPortalAuthTokenListenerNatives) {
            for (native in mykPortalAuthTokenListenerNatives) {
                (native as RequestTokenListener).onError(
                    ResultNative.convertIntToResult(
                        errorCode
                    )
                )
            }
        }
        nativeCancelRequest()
    }

    companion object {
        @JvmStatic
        private external fun nativeClassInit()

        init {
            // This runs once when the class is initialized, before any instance calls nativeInit.
            nativeClassInit()
        }
    }
}
