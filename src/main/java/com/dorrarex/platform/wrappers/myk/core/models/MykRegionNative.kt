/*
 * Groups a country code with its locale entries. Outside code builds it only through the static
 * create, whose locale argument becomes countryCode.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
@ConsistentCopyVisibility
data class MykRegionNative internal constructor(val countryCode: String, val localeInfos: List<MykLocaleNative>) {

    companion object {

        @Keep
        @JvmStatic
        fun create(locale: String, status: List<MykLocaleNative>) = MykRegionNative(locale, status)
    }
}
