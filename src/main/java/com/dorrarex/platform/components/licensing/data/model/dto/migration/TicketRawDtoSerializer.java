/*
 * Exposes the nested $serializer singleton that handles kotlinx.serialization encoding and
 * decoding of TicketRawDto.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketRawDtoSerializer {

    @NotNull
    public final KSerializer<TicketRawDto> serializer() {
        return TicketRawDto.$serializer.INSTANCE;
    }
}
