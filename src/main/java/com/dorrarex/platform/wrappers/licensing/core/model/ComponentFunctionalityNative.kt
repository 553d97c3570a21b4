/*
 * Pairs a component id with its functionality level, both plain integers.
 */
package com.dorrarex.platform.wrappers.licensing.core.model

import androidx.annotation.Keep

@Keep
data class ComponentFunctionalityNative(

    val componentId: Int,

    val level: Int
)
