/*
 * Returns the serializer for CdnRequestInfo, the single $serializer instance nested in that class.
 */
package com.dorrarex.platform.components.configuration.cdn.data.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdnRequestInfoSerializer {
    @NotNull
    public final KSerializer<CdnRequestInfo> serializer() {
        return CdnRequestInfo.$serializer.INSTANCE;
    }
}
