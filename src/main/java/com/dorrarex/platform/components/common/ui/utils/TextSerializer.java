/*
 * Builds a polymorphic serializer for the sealed Text type that covers its plural, string-resource
 * and plain-text variants. Each call creates a new SealedClassSerializer, and the shared instance
 * holds no state.
 */
package com.dorrarex.platform.components.common.ui.utils;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.EntityKey;
import unnamed.Reflection;

public final class TextSerializer {
    public static final TextSerializer instance = new TextSerializer();

    @NotNull
    public final KSerializer<Text> serializer() {
        BaseKClass kClassCreateKClass = Reflection.createKClass(Text.class);
        // Entries here and in the serializer array below are paired by position, so both must keep
        // the same order and length.
        EntityKey[] entityKeyArr = {Reflection.createKClass(Text.PluralStringResource.class), Reflection.createKClass(Text.StringResource.class), Reflection.createKClass(Text.StringText.class)};
        KSerializer[] kSerializerArr = {Text.PluralStringResource.$serializer.INSTANCE, Text.StringResource.$serializer.INSTANCE, Text.StringText.$serializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        // The serial name is a literal string, so moving or renaming Text leaves it unchanged.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.common.ui.utils.Text", kClassCreateKClass, entityKeyArr, kSerializerArr, annotationArr);
    }
}
