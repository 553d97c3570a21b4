package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * @param lowLevelResult low level result.
 */
public data class AccountExistenceResult(
    val status: MykAccountExistenceStatus? = null,
    val lowLevelResult: ResultNative,
    val captcha: Any? = null
)
