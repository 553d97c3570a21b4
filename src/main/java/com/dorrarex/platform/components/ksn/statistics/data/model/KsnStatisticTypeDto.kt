/*
 * Statistic types, serialized as the strings "0" and "1" rather than by constant names.
 */
package com.dorrarex.platform.components.ksn.statistics.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KsnStatisticTypeDto {
    /**
     * Renaming a constant leaves its serialized form unchanged.
     */
    @SerialName("0")
    KSNQ2,
    @SerialName("1")
    LIN,
}
