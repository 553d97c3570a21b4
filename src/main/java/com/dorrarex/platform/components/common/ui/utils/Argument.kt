/*
 * A sealed, serializable set of typed values: float, int, long or string. Each case is an inline
 * value class that wraps one value, so a `when` over Argument can cover all four cases.
 */
package com.dorrarex.platform.components.common.ui.utils

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
sealed interface Argument {
    @JvmInline
    @Serializable
    value class FloatValue(
        val value: Float,
    ) : Argument

    @JvmInline
    @Serializable
    value class IntValue(
        val value: Int,
    ) : Argument

    @JvmInline
    @Serializable
    value class LongValue(
        val value: Long,
    ) : Argument

    @JvmInline
    @Serializable
    value class StringValue(
        val value: String,
    ) : Argument
}
