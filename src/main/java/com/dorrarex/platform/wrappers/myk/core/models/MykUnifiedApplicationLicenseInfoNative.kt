package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
data class MykUnifiedApplicationLicenseInfoNative @Keep constructor(
        /**
         * Product tier id.
         */
        val tier: String,
        val licenseObjectTierId: Int,
        /**
         * if true this license is bound to an account
         */
        val isAccountBased: Boolean,
        val ownerId: String?
)
