/*
 * Returns the serializer for KsnStatisticInfoDto, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.ksn.statistics.data.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class KsnStatisticInfoDtoSerializer {
    @NotNull
    public final KSerializer<KsnStatisticInfoDto> serializer() {
        return KsnStatisticInfoDto.$serializer.INSTANCE;
    }
}
