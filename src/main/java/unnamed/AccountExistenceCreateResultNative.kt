/*
 * Holds a native result together with an account-existence session, which may be null.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.session.AccountExistenceSessionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

public data class AccountExistenceCreateResultNative constructor(
    val result: ResultNative,
    val session: AccountExistenceSessionNative?
)
