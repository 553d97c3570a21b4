package unnamed

import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl
import kotlinx.coroutines.CancellableContinuation

/**
 * A licence request of MykLicenseRepositoryImpl waiting for its native callback: the wrapper
 * holds it in the request's slot until the callback clears the slot and resumes the continuation.
 */
internal class PendingLicenseRequest<T>(
    val repository: MykLicenseRepositoryImpl,
    val continuation: CancellableContinuation<Result<T>>,
)
