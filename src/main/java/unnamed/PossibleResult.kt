package unnamed

import com.dorrarex.passwordmanager.qrscanner.data.model.raw.PossibleResultType

/**
 * A scan whose content has no dedicated mapping, with a hint of what it likely holds.
 */
data class PossibleResult(
    val resultType: PossibleResultType
)
