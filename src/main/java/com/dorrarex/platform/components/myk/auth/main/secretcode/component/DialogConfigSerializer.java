/*
 * Builds the kotlinx serializer for the secret-code screen's sealed DialogConfig hierarchy.
 * SealedClassSerializer gets the base serial name, the base KClass, five subclass KClasses and
 * five subclass serializers, and pairs the two arrays by position. Encoding chooses a serializer
 * from the value's runtime class, and decoding chooses it from the stored serial name.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.ClassLookup;

public final class DialogConfigSerializer {
    /**
     * Shared instance of this holder, but each serializer() call on it still constructs a fresh
     * SealedClassSerializer.
     */
    public static final DialogConfigSerializer INSTANCE = new DialogConfigSerializer();

    // Polymorphic serializer covering every dialog configuration subtype
    @NotNull
    public final KSerializer<DefaultSecretCodeComponent.DialogConfig> serializer() {
        // Both arrays must keep the same order. For example, an AuthError value matches the fifth
        // KClass and is written by the fifth serializer. ActivationSuccessDialog, at index 1, is
        // an object, so its ObjectSerializer writes no fields and decodes back to its INSTANCE. A
        // new subtype needs entries at the same index in both arrays, because arrays of different
        // lengths make the constructor throw IllegalArgumentException.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig", ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.class), new BaseKClass[]{ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog.class), ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.ActivationSuccessDialog.class), ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog.class), ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.Auth.class), ClassLookup.createKClass(DefaultSecretCodeComponent.DialogConfig.AuthError.class)}, new KSerializer[]{DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent.DialogConfig.ActivationSuccessDialog", DefaultSecretCodeComponent.DialogConfig.ActivationSuccessDialog.INSTANCE, new Annotation[0]), DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE, DefaultSecretCodeComponent.DialogConfig.Auth.$serializer.INSTANCE, DefaultSecretCodeComponent.DialogConfig.AuthError.$serializer.INSTANCE}, new Annotation[0]);
    }
}
