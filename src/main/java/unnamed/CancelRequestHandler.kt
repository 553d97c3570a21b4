package unnamed

import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRegionRepositoryImpl

/**
 * Cancels a native request when its coroutine is cancelled (invokeOnCancellation): kind 0 is an
 * add-license request of MykLicenseRepositoryImpl, kind 1 a regions request of MykRegionRepositoryImpl.
 */
internal class CancelRequestHandler(
    private val owner: Any,
    private val requestId: Int,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> (owner as MykLicenseRepositoryImpl).addLicenseNative.cancelAddLicense(requestId)
            else -> (owner as MykRegionRepositoryImpl).native.cancelRequest(requestId)
        }
    }
}
