/*
 * A sealed set of activation failures. Two cases carry feature and user identifiers plus a server
 * or integer state code, and three are plain singletons.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ActivationError {
    data class ActivationServerError(
        val featureId: String,
        val userId: String,
        val serverErrorCode: String
    ) : ActivationError()

    data object ActivationConfigVerificationError: ActivationError()

    data object ActivationRuntimeError: ActivationError()

    data object ActivationInternalLogicError: ActivationError()

    /**
     * Unlike the server error, this case keeps a numeric code.
     */
    data class ActivationStateError(
        val featureId: String,
        val userId: String,
        val stateIntCode: Int
    ) : ActivationError()
}
