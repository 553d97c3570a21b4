package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** Gets the answer to a portal token request of MykPortalAuthTokenWrapper (RequestTokenListener). */
internal interface MykPortalAuthTokenListener {
    fun onSuccess(result: AuthTokenResultNative)

    fun onError(errorCode: ResultNative)
}
