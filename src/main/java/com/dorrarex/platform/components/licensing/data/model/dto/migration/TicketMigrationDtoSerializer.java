/*
 * Returns the one nested $serializer instance through which kotlinx.serialization encodes and
 * decodes TicketMigrationDto.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketMigrationDtoSerializer {

    @NotNull
    public final KSerializer<TicketMigrationDto> serializer() {
        return TicketMigrationDto.$serializer.INSTANCE;
    }
}
