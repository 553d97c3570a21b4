/*
 * Holds a locale string with its status. Code outside the module can build one only through the
 * static create, because the constructor is internal.
 */
package com.dorrarex.platform.wrappers.myk.core.models

import androidx.annotation.Keep

@Keep
@ConsistentCopyVisibility
data class MykLocaleNative internal constructor(val locale: String, val statusNative: StatusNative) {

    enum class StatusNative {
        Disallowed,
        AllowedWithRestrictions,
        Allowed;

        companion object {

            /**
             * Code 1 gives AllowedWithRestrictions, and any code outside 0 to 2 throws
             * IllegalArgumentException.
             */
            fun create(statusId: Int) = when (statusId) {
                0 -> Disallowed
                1 -> AllowedWithRestrictions
                2 -> Allowed
                else -> throw IllegalArgumentException("Unknown region status id")
            }
        }
    }

    companion object {

        @Keep
        @JvmStatic
        fun create(locale: String, nativeCode: Int) = MykLocaleNative(locale, StatusNative.create(nativeCode))
    }
}
