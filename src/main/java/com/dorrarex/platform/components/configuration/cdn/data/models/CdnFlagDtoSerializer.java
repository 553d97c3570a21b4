/*
 * Returns the serializer for CdnFlagDto, the single $serializer instance nested in that class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnFlagDtoSerializer {
    @NotNull
    public final KSerializer<CdnFlagDto> serializer() {
        return CdnFlagDto.$serializer.INSTANCE;
    }
}
