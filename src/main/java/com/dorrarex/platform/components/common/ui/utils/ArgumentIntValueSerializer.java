/*
 * Returns the serializer for Argument.IntValue, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ArgumentIntValueSerializer {
    @NotNull
    public final KSerializer<Argument.IntValue> serializer() {
        return Argument.IntValue.$serializer.INSTANCE;
    }
}
