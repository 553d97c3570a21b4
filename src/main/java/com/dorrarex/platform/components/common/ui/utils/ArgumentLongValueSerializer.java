/*
 * Returns the serializer for Argument.LongValue, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ArgumentLongValueSerializer {
    @NotNull
    public final KSerializer<Argument.LongValue> serializer() {
        return Argument.LongValue.$serializer.INSTANCE;
    }
}
