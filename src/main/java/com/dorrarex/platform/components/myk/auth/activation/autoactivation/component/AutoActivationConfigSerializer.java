/*
 * Builds the polymorphic serializer for the sealed auto-activation Config, which has two cases:
 * the ActivationRenewal data case and the AutoActivation singleton.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ClassReflection;
import unnamed.KotlinClassType;

public final class AutoActivationConfigSerializer {
    /**
     * Static holder, so callers need not construct this factory; serializer() still builds a new
     * serializer on each call.
     */
    public static final AutoActivationConfigSerializer instance = new AutoActivationConfigSerializer();

    @NotNull
    public final KSerializer<DefaultAutoActivationComponent$Config> serializer() {
        // The class array and the serializer array pair by index, so a new case must be appended
        // to both in the same position. AutoActivation goes through ObjectSerializer, so decoding
        // it yields its single INSTANCE.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.Config", ClassReflection.createKClass(DefaultAutoActivationComponent$Config.class), new KotlinClassType[]{ClassReflection.createKClass(DefaultAutoActivationComponent$Config.ActivationRenewal.class), ClassReflection.createKClass(DefaultAutoActivationComponent$Config.AutoActivation.class)}, new KSerializer[]{DefaultAutoActivationComponent$Config.ActivationRenewal.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent.Config.AutoActivation", DefaultAutoActivationComponent$Config.AutoActivation.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
