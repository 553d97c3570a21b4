/*
 * Supplies the kotlinx.serialization serializer for TicketBodyMigrationRawDto by handing back the
 * shared singleton held in its nested $serializer object.
 */
package com.dorrarex.platform.components.licensing.data.model.dto.migration;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketBodyMigrationRawDtoSerializer {

    @NotNull
    public final KSerializer<TicketBodyMigrationRawDto> serializer() {
        return TicketBodyMigrationRawDto.$serializer.INSTANCE;
    }
}
