/*
 * Returns the serializer for ActivationSlotsDto, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.licensing.data.model.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationSlotsDtoSerializer {
    @NotNull
    public final KSerializer<ActivationSlotsDto> serializer() {
        return ActivationSlotsDto.$serializer.INSTANCE;
    }
}
