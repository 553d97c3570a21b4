/*
 * Narrows each decoded SubscriptionStatusParamsDto to its subscriptionStatus field and forwards
 * that value downstream. A null params value is forwarded as null, so missing stored params reach
 * the next stage as a null status.
 */
package com.dorrarex.platform.components.licensing.data

import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStatusCollector(
    private val downstream: FlowCollector<SubscriptionStatusDto?>
) : FlowCollector<SubscriptionStatusParamsDto?> {
    override suspend fun emit(value: SubscriptionStatusParamsDto?) {
        downstream.emit(
            value?.subscriptionStatus
        )
    }
}
