/*
 * Returns the serializer for Argument.FloatValue, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ArgumentFloatValueSerializer {
    @NotNull
    public final KSerializer<Argument.FloatValue> serializer() {
        return Argument.FloatValue.$serializer.INSTANCE;
    }
}
