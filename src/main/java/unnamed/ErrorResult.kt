package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykDisTokenResult

data class DisTokenError(val resultCode: MykDisTokenResult.ResultCode) : DisTokenOutcome {
    /**
     * Prints "Error" rather than the class name ErrorResult.
     */
    override fun toString(): String = "Error(resultCode=$resultCode)"
}
