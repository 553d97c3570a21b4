/*
 * Hands out the single nested $serializer instance used to encode and decode
 * TicketHeaderMigrationRawDto with kotlinx.serialization.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketHeaderMigrationRawDtoSerializer {

    @NotNull
    public final KSerializer<TicketHeaderMigrationRawDto> serializer() {
        return TicketHeaderMigrationRawDto.$serializer.INSTANCE;
    }
}
