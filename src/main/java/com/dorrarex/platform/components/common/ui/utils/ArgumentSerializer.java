/*
 * Builds a polymorphic serializer for the sealed Argument type that covers its float, int, long
 * and string variants. Each serializer() call creates a new SealedClassSerializer, and the shared
 * instance holds no state.
 */
package com.dorrarex.platform.components.common.ui.utils;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.EntityKey;
import unnamed.Reflection;

public final class ArgumentSerializer {
    public static final ArgumentSerializer instance = new ArgumentSerializer();

    @NotNull
    public final KSerializer<Argument> serializer() {
        BaseKClass kClassCreateKClass = Reflection.createKClass(Argument.class);
        // The subclasses here and the serializers on the next line are paired by position, so both
        // arrays must list the same variants in the same order.
        EntityKey[] entityKeyArr = {Reflection.createKClass(Argument.FloatValue.class), Reflection.createKClass(Argument.IntValue.class), Reflection.createKClass(Argument.LongValue.class), Reflection.createKClass(Argument.StringValue.class)};
        KSerializer[] kSerializerArr = {Argument.FloatValue.$serializer.INSTANCE, Argument.IntValue.$serializer.INSTANCE, Argument.LongValue.$serializer.INSTANCE, Argument.StringValue.$serializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        // The serial name is a fixed string and does not follow a rename or move of Argument.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.common.ui.utils.Argument", kClassCreateKClass, entityKeyArr, kSerializerArr, annotationArr);
    }
}
