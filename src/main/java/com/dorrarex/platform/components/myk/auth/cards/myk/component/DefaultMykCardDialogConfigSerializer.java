/*
 * Builds the polymorphic serializer for the sealed DefaultMykCardComponent.DialogConfig, which has
 * two registered subtypes. AuthError goes through its own generated serializer. DeleteAccount is a
 * singleton object written through an ObjectSerializer.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.KClassType;
import unnamed.Reflection;

public final class DefaultMykCardDialogConfigSerializer {
    public static final DefaultMykCardDialogConfigSerializer INSTANCE = new DefaultMykCardDialogConfigSerializer();

    @NotNull
    public final KSerializer<DefaultMykCardComponent.DialogConfig> serializer() {
        // The class array and the serializer array are paired by index, with AuthError first and
        // DeleteAccount second. The ObjectSerializer writes no fields and always decodes to the
        // single DeleteAccount.INSTANCE. A new serializer is created on each call.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.cards.myk.component.DefaultMykCardComponent.DialogConfig", Reflection.createKClass(DefaultMykCardComponent.DialogConfig.class), new KClassType[]{Reflection.createKClass(DefaultMykCardComponent.DialogConfig.AuthError.class), Reflection.createKClass(DefaultMykCardComponent.DialogConfig.DeleteAccount.class)}, new KSerializer[]{DefaultMykCardComponent.DialogConfig.AuthError.$serializer.INSTANCE, new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.cards.myk.component.DefaultMykCardComponent.DialogConfig.DeleteAccount", DefaultMykCardComponent.DialogConfig.DeleteAccount.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
