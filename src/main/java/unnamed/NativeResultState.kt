/*
 * Pairs a ResultNative with an AccountExistenceSessionImpl, which may be null, as an AppUtils3
 * value.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.AccountExistenceSessionImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

internal class NativeResultState(
    val result: ResultNative,
    val source: AccountExistenceSessionImpl?
) : AppUtils3()
