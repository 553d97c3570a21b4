/*
 * Returns the serializer for CdnFlagValueDto, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnFlagValueDtoSerializer {
    @NotNull
    public final KSerializer<CdnFlagValueDto> serializer() {
        return CdnFlagValueDto.$serializer.INSTANCE;
    }
}
