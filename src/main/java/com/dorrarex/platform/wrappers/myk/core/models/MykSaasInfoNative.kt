package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

/**
 * MykSaasInfoNative carries the SaaS information passed to native code
 * */
@Keep
data class MykSaasInfoNative(
        val tier : Int,
        val accountRelationship : Int
)
