/*
 * Returns the serializer for Text.PluralStringResource, the single $serializer instance nested in
 * that class.
 */
package com.dorrarex.platform.components.common.ui.utils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextPluralStringResourceSerializer {
    @NotNull
    public final KSerializer<Text.PluralStringResource> serializer() {
        return Text.PluralStringResource.$serializer.INSTANCE;
    }
}
