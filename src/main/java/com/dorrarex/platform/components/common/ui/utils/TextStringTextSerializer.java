/*
 * Returns the serializer for Text.StringText, the single $serializer instance nested in that
 * class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextStringTextSerializer {
    @NotNull
    public final KSerializer<Text.StringText> serializer() {
        return Text.StringText.$serializer.INSTANCE;
    }
}
