/*
 * Returns the serializer for CdnStringDto, the single $serializer instance nested in that class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnStringDtoSerializer {
    @NotNull
    public final KSerializer<CdnStringDto> serializer() {
        return CdnStringDto.$serializer.INSTANCE;
    }
}
