/*
 * Returns the serializer for Argument.StringValue, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ArgumentStringValueSerializer {
    @NotNull
    public final KSerializer<Argument.StringValue> serializer() {
        return Argument.StringValue.$serializer.INSTANCE;
    }
}
