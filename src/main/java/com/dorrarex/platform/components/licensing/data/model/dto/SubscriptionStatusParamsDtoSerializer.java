/*
 * Returns the serializer for SubscriptionStatusParamsDto, the single $serializer instance nested
 * in that class.
 */
package com.dorrarex.platform.components.licensing.data.model.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionStatusParamsDtoSerializer {
    @NotNull
    public final KSerializer<SubscriptionStatusParamsDto> serializer() {
        return SubscriptionStatusParamsDto.$serializer.INSTANCE;
    }
}
