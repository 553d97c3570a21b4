/*
 * Builds a polymorphic kotlinx serializer for the sealed DefaultAutoLoginComponent$Config type,
 * covering the Agreement and AutoLogin subtypes. Agreement is encoded by its generated
 * $serializer. AutoLogin is a singleton object, so it gets an ObjectSerializer that writes no
 * fields and always decodes to the same INSTANCE. Each call to serializer() builds a new
 * SealedClassSerializer.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.CompositeHandler;
import unnamed.ko4;

public final class AutoLoginConfigSealedSerializerProvider {
    public static final AutoLoginConfigSealedSerializerProvider INSTANCE = new AutoLoginConfigSealedSerializerProvider();

    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$Config> serializer() {
        BaseKClass baseClass = ko4.難經本義(DefaultAutoLoginComponent$Config.class);
        // SealedClassSerializer pairs subclasses[i] with serializers[i], so Agreement must stay
        // first and AutoLogin second in both arrays.
        CompositeHandler[] subclasses = {ko4.難經本義(DefaultAutoLoginComponent$Config.Agreement.class),
                ko4.難經本義(DefaultAutoLoginComponent$Config.AutoLogin.class)};
        DefaultAutoLoginComponent$Config.AutoLogin autoLogin = DefaultAutoLoginComponent$Config.AutoLogin.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // This name is recorded as the type of an encoded AutoLogin value, so changing it stops
        // data written under this name from being read.
        ObjectSerializer autoLoginSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config.AutoLogin",
                autoLogin, annotations);
        KSerializer[] serializers = {DefaultAutoLoginComponent$Config.Agreement.$serializer.INSTANCE, autoLoginSerializer};
        Annotation[] annotations1 = new Annotation[0];
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent.Config",
                baseClass, subclasses, serializers, annotations1);
    }
}
