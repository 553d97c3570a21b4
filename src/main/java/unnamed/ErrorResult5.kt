/*
 * Data class wrapping an ActivationCodeInfoResult.ResultCode as an ActivationCodeResult value.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.ActivationCodeInfoResult

data class ErrorResult5(@JvmField val resultCode: ActivationCodeInfoResult.ResultCode) : ActivationCodeResult
