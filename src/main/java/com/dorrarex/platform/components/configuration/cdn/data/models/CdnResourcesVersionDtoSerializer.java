/*
 * Returns the serializer for CdnResourcesVersionDto, the single $serializer instance nested in
 * that class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnResourcesVersionDtoSerializer {
    @NotNull
    public final KSerializer<CdnResourcesVersionDto> serializer() {
        return CdnResourcesVersionDto.$serializer.INSTANCE;
    }
}
