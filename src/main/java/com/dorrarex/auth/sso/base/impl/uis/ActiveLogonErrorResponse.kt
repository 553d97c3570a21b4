/*
 * Decodes an error body whose three text fields may each be missing, in which case they stay null.
 */
package com.dorrarex.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName ties a property to its capitalized serial key, such as ErrorDescription for
 * errorDescription.
 */
@Serializable
internal data class ActiveLogonErrorResponse(

    @SerialName("ErrorDescription")
    val errorDescription: String? = null,

    @SerialName("Error")
    val error: String? = null,

    @SerialName("TraceId")
    val traceId: String? = null
)
