package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykMaskedEmailResult

/**
 * The masked owner e-mail could not be had; resultCode says why.
 */
data class MaskedEmailFailure(val resultCode: MykMaskedEmailResult.ResultCode) : OwnerEmailResult
