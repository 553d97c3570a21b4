package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykDisTokenResult

data class DisTokenError(val resultCode: MykDisTokenResult.ResultCode) : DisTokenOutcome {
    /**
     * Prints "Error" rather than the class name.
     */
    override fun toString(): String = "Error(resultCode=$resultCode)"
}
