/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed SignInContext type. The
 * Custom subtype uses its generated $serializer, while Default is a singleton object handled by an
 * ObjectSerializer that restores its INSTANCE.
 */
package com.dorrarex.platform.components.myk.auth.models;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.CompositeHandler;
import unnamed.Reflection;

public final class SignInContextSerializer {

    public static final SignInContextSerializer INSTANCE = new SignInContextSerializer();

    @NotNull
    public final KSerializer<SignInContext> serializer() {
        // A new serializer is created per call, and the handles for Custom and Default must stay
        // in the same order as their serializers.
        return new SealedClassSerializer<SignInContext>("com.dorrarex.platform.components.myk.auth.models.SignInContext", Reflection.createKClass(SignInContext.class), new CompositeHandler[]{Reflection.createKClass(SignInContext.Custom.class), Reflection.createKClass(SignInContext.Default.class)}, new KSerializer[]{SignInContext.Custom.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.models.SignInContext.Default", SignInContext.Default.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
