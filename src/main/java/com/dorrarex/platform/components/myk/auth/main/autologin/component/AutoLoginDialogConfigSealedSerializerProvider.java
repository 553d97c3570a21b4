/*
 * Assembles the polymorphic serializer for the sealed DefaultAutoLoginComponent$DialogConfig type
 * from its three subtypes: Auth, AuthError and AutoLogin. Each subtype's class passes through
 * ko4.難經本義, and each subtype is paired with its own generated $serializer singleton. A new
 * SealedClassSerializer is built on every call.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.CompositeHandler;
import unnamed.ko4;

public final class AutoLoginDialogConfigSealedSerializerProvider {
    public static final AutoLoginDialogConfigSealedSerializerProvider INSTANCE = new AutoLoginDialogConfigSealedSerializerProvider();

    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$DialogConfig> serializer() {
        BaseKClass baseClass = ko4.難經本義(DefaultAutoLoginComponent$DialogConfig.class);
        CompositeHandler[] subclasses = {ko4.難經本義(DefaultAutoLoginComponent$DialogConfig.Auth.class),
                ko4.難經本義(DefaultAutoLoginComponent$DialogConfig.AuthError.class),
                ko4.難經本義(DefaultAutoLoginComponent$DialogConfig.AutoLogin.class)};
        // Index i here must serialize the class at index i of subclasses, so Auth, AuthError and
        // AutoLogin keep the same order, and a new subtype must be added to both arrays in step.
        KSerializer[] serializers = {DefaultAutoLoginComponent$DialogConfig.Auth.$serializer.INSTANCE,
                DefaultAutoLoginComponent$DialogConfig.AuthError.$serializer.INSTANCE,
                DefaultAutoLoginComponent$DialogConfig.AutoLogin.$serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.DialogConfig",
                baseClass, subclasses, serializers, annotations);
    }
}
