/*
 * Serializable pairing of a statistic type with its enabled flag.
 */
package com.dorrarex.platform.components.ksn.statistics.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KsnStatisticInfoDto(
    val type: KsnStatisticTypeDto,
    val enabled: Boolean,
)
