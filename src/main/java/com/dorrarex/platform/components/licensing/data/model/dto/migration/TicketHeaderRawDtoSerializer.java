/*
 * Gives access to the nested $serializer singleton that kotlinx.serialization uses for
 * TicketHeaderRawDto values.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketHeaderRawDtoSerializer {

    @NotNull
    public final KSerializer<TicketHeaderRawDto> serializer() {
        return TicketHeaderRawDto.$serializer.INSTANCE;
    }
}
