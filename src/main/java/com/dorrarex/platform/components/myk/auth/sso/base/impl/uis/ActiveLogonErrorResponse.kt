/*
 * Decodes an error body whose JSON keys are capitalized; every field defaults to null, so a
 * missing key does not make decoding fail.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ActiveLogonErrorResponse(
    @SerialName("ErrorDescription")
    val errorDescription: String? = null,
    @SerialName("Error")
    val error: String? = null,
    @SerialName("TraceId")
    val traceId: String? = null,
)
