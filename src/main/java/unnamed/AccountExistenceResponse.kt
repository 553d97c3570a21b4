package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** The service's answer to an account-existence check: the status, if any, and the result code. */
data class AccountExistenceResponse(val status: MykAccountExistenceStatus?, val result: ResultNative)
