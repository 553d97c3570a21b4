/*
 * Returns the shared nested $serializer singleton that encodes and decodes TicketBodyRawDto with
 * kotlinx.serialization.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketBodyRawDtoSerializer {

    @NotNull
    public final KSerializer<TicketBodyRawDto> serializer() {
        return TicketBodyRawDto.$serializer.INSTANCE;
    }
}
