/*
 * Builds the polymorphic serializer for the sealed DefaultCaptchaComponent$DialogConfig, which has
 * five subtypes. Four of them, ActivationErrorDialog, AddLicenseErrorDialog, Auth and AuthError,
 * use their generated $serializer singletons. ActivationSuccessDialog is a singleton object and is
 * encoded by an ObjectSerializer created here. A new SealedClassSerializer is built on each call
 * to serializer().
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

public final class CaptchaDialogConfigSealedSerializerProvider {
    public static final CaptchaDialogConfigSealedSerializerProvider INSTANCE = new CaptchaDialogConfigSealedSerializerProvider();

    @NotNull
    public final KSerializer<DefaultCaptchaComponent$DialogConfig> serializer() {
        BaseKClass baseClass = ko4.難經本義(DefaultCaptchaComponent$DialogConfig.class);
        // The five classes are listed in the order ActivationErrorDialog, ActivationSuccessDialog,
        // AddLicenseErrorDialog, Auth, AuthError, and the serializers array must follow the same
        // order.
        CompositeHandler[] subclasses = {ko4.難經本義(DefaultCaptchaComponent$DialogConfig.ActivationErrorDialog.class),
                ko4.難經本義(DefaultCaptchaComponent$DialogConfig.ActivationSuccessDialog.class),
                ko4.難經本義(DefaultCaptchaComponent$DialogConfig.AddLicenseErrorDialog.class),
                ko4.難經本義(DefaultCaptchaComponent$DialogConfig.Auth.class),
                ko4.難經本義(DefaultCaptchaComponent$DialogConfig.AuthError.class)};
        // ActivationSuccessDialog is the only object subtype here. Its ObjectSerializer writes no
        // fields and decodes to this INSTANCE.
        DefaultCaptchaComponent$DialogConfig.ActivationSuccessDialog activationSuccessDialog = DefaultCaptchaComponent$DialogConfig.ActivationSuccessDialog.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer activationSuccessDialogSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig.ActivationSuccessDialog",
                activationSuccessDialog, annotations);
        // Each serializer sits at its subtype's index, from 0 for ActivationErrorDialog to 4 for
        // AuthError. Moving one entry would make that class encode and decode with another
        // subtype's serializer.
        KSerializer[] serializers = {DefaultCaptchaComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE,
                activationSuccessDialogSerializer, DefaultCaptchaComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE,
                DefaultCaptchaComponent$DialogConfig.Auth.$serializer.INSTANCE,
                DefaultCaptchaComponent$DialogConfig.AuthError.$serializer.INSTANCE};
        Annotation[] annotations1 = new Annotation[0];
        // This name is the serial name of the base DialogConfig descriptor. The two arrays must
        // have equal length, or the SealedClassSerializer constructor throws.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent.DialogConfig",
                baseClass, subclasses, serializers, annotations1);
    }
}
