/*
 * Turns the portal token callback into a coroutine result: each callback unregisters this listener
 * from portalNative and then resumes the continuation. Both paths resume with Result.success
 * wrapping another Result.success, so callers get no exception from here; success carries a
 * TokenUrlResult.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import kotlinx.coroutines.CancellableContinuation

internal class RequestTokenListener(
    private val client: MykRepositoryImpl,
    private val continuation: CancellableContinuation<Any>,
) : MykPortalAuthTokenListener {
    override fun onSuccess(result: AuthTokenResultNative) {
        Logger.log("requestToken::onSuccess result: $result")
        client.portalNative.removeMykDisTokenListener(this)
        continuation.resumeWith(Result.success(Result.success(TokenUrlResult(
            token = result.token,
            url = result.url,
        ))))
    }

    override fun onError(errorCode: ResultNative) {
        client.portalNative.removeMykDisTokenListener(this)
        Logger.log("requestToken::onError: $errorCode")
        // Connection errors yield TokenResponseEmpty without a code; every other error keeps its
        // numeric code in TokenResponseError.
        val result = if (errorCode.isConnectionError()) {
            TokenResponseEmpty
        } else {
            TokenResponseError(errorCode = errorCode.code)
        }
        Logger.log("requestToken::onError result: $result")
        continuation.resumeWith(Result.success(Result.success(result)))
    }
}
