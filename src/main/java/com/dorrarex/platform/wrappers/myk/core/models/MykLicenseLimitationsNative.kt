/*
 * Holds the activation count and an optional limit that defaults to null.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykLicenseLimitationsNative @Keep constructor(
    val activationsCount: Int,
    val activationsLimit: Int? = null
)
