/*
 * Maps each list of statistic infos to whether the entry of the given type is enabled; the first
 * matching entry wins, and a missing type yields false.
 */
package com.dorrarex.platform.components.ksn.statistics.data

import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticInfoDto
import com.dorrarex.platform.components.ksn.statistics.data.model.KsnStatisticTypeDto
import kotlinx.coroutines.flow.FlowCollector

internal class KsnStatisticEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val type: KsnStatisticTypeDto,
) : FlowCollector<List<KsnStatisticInfoDto>> {
    override suspend fun emit(value: List<KsnStatisticInfoDto>) {
        downstream.emit(value.firstOrNull { it.type == type }?.enabled ?: false)
    }
}
