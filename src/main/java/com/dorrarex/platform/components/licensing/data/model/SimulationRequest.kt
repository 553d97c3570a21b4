package com.dorrarex.platform.components.licensing.data.model

import com.dorrarex.platform.components.licensing.data.model.dto.SimulationContextDto
import com.dorrarex.platform.components.licensing.data.model.dto.TicketPackagingOptionsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data object for simulation activation request.
 *
 * @param activationCode License activation code
 * @param ticketPackagingOptions Ticket packaging parameters
 * @param disToken DIS token
 * @param userBinding User binding
 * @param activationContext Simulation context
 */
@Serializable
internal data class SimulationRequest(
    @SerialName("ActivationCode")
    val activationCode: String,
    @SerialName("TicketPackagingOptions")
    val ticketPackagingOptions: TicketPackagingOptionsDto,
    @SerialName("DISToken")
    val disToken: String?,
    @SerialName("UserBinding")
    val userBinding: String?,
    @SerialName("ActivationContext")
    val activationContext: SimulationContextDto
)
