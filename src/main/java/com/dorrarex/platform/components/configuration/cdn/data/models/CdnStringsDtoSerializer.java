/*
 * Returns the serializer for CdnStringsDto, the single $serializer instance nested in that class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnStringsDtoSerializer {
    @NotNull
    public final KSerializer<CdnStringsDto> serializer() {
        return CdnStringsDto.$serializer.INSTANCE;
    }
}
