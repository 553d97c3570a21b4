package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector as Emitter

/**
 * Maps the value returned from the API to the domain model.
 */
class SubscriptionStatusMapper(
    private val downstream: Emitter<SubscriptionStatus?>
) : Emitter<SubscriptionStatusDto?> {

    /**
     * Maps [SubscriptionStatusDto] to [SubscriptionStatus] and emits [downstream].
     *
     * @param value Transfer object from the API.
     */
    override suspend fun emit(value: SubscriptionStatusDto?) {
        // A null transfer object is passed on as null rather than dropped, so downstream gets one
        // emission per upstream value.
        downstream.emit(value?.let { it.toSubscriptionStatus() })
    }
}
