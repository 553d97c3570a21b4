/*
 * An account-profile error that carries a result code and prints it as Error(resultCode=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykAccountProfileInfoResult.ResultCode

data class ErrorResult2(val resultCode: ResultCode) : AccountProfile {
    override fun toString(): String = "Error(resultCode=$resultCode)"
}
