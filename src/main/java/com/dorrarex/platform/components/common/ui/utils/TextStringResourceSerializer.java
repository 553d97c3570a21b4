/*
 * Returns the serializer for Text.StringResource, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextStringResourceSerializer {
    @NotNull
    public final KSerializer<Text.StringResource> serializer() {
        return Text.StringResource.$serializer.INSTANCE;
    }
}
