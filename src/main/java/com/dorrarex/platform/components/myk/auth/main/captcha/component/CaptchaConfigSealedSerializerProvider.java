/*
 * Builds the polymorphic serializer for the sealed DefaultCaptchaComponent$Config, covering the
 * Captcha and SecretCode subtypes. Captcha is a singleton object handled by an ObjectSerializer
 * built inline. SecretCode uses its generated $serializer. Each call to serializer() creates a
 * fresh SealedClassSerializer.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.CompositeHandler;
import unnamed.ko4;

public final class CaptchaConfigSealedSerializerProvider {
    public static final CaptchaConfigSealedSerializerProvider INSTANCE = new CaptchaConfigSealedSerializerProvider();

    @NotNull
    public final KSerializer<DefaultCaptchaComponent$Config> serializer() {
        BaseKClass baseClass = ko4.難經本義(DefaultCaptchaComponent$Config.class);
        CompositeHandler[] subclasses = {ko4.難經本義(DefaultCaptchaComponent$Config.Captcha.class),
                ko4.難經本義(DefaultCaptchaComponent$Config.SecretCode.class)};
        // Captcha has no fields, so the ObjectSerializer below encodes only its serial name and
        // decodes to this INSTANCE.
        DefaultCaptchaComponent$Config.Captcha captcha = DefaultCaptchaComponent$Config.Captcha.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // Here the object serializer comes first, matching Captcha at index 0 of subclasses.
        // SecretCode's serializer is second, matching its class at index 1.
        KSerializer[] serializers = {new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config.Captcha",
                captcha, annotations), DefaultCaptchaComponent$Config.SecretCode.$serializer.INSTANCE};
        Annotation[] annotations1 = new Annotation[0];
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.Config",
                baseClass, subclasses, serializers, annotations1);
    }
}
