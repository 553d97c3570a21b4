package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** A created account-existence session, null when creation failed. */
internal data class AccountExistenceCreateResult(
    val status: ResultNative,
    val accountExistenceSessionNative: AccountExistenceSessionNative?,
)
