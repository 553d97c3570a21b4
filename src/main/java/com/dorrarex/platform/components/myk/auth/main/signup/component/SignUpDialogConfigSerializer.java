/*
 * Builds the polymorphic serializer for the sign-up DialogConfig hierarchy of six subtypes. Only
 * ActivationSuccessDialog is a single INSTANCE object and gets an ObjectSerializer; the other five
 * supply their own $serializer.INSTANCE, the same objects the one-type serializer classes return.
 * Nothing is cached: each serializer() call builds a new SealedClassSerializer, and since the
 * class has no state, Companion is simply a ready instance.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class SignUpDialogConfigSerializer {
   public static final SignUpDialogConfigSerializer Companion = new SignUpDialogConfigSerializer();

   // Sealed serializer over all DialogConfig subclasses; object subclasses get an ObjectSerializer.
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$DialogConfig> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.class);
      // Keep this list in step with the serializers array below: entries are matched by index, so
      // ActivationSuccessDialog sits second in both, and arrays of unequal length make the
      // SealedClassSerializer constructor throw.
      kc2[] subclasses = {ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.ActivationErrorDialog.class),
            ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.ActivationSuccessDialog.class),
            ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.AddLicenseErrorDialog.class),
            ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.Auth.class),
            ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.AuthError.class),
            ko4.難經本義(DefaultMykSignUpComponent$DialogConfig.HCaptcha.class)};
      DefaultMykSignUpComponent$DialogConfig.ActivationSuccessDialog activationSuccessDialog = DefaultMykSignUpComponent$DialogConfig.ActivationSuccessDialog.INSTANCE;
      Annotation[] activationSuccessAnnotations = new Annotation[0];
      // This name is the type tag stored for the object subtype and has to differ from every
      // sibling's serial name; decoding reads no fields and returns the shared INSTANCE.
      ObjectSerializer activationSuccessSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent.DialogConfig.ActivationSuccessDialog",
            activationSuccessDialog, activationSuccessAnnotations);
      KSerializer[] serializers = {DefaultMykSignUpComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE,
            activationSuccessSerializer, DefaultMykSignUpComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE,
            DefaultMykSignUpComponent$DialogConfig.Auth.$serializer.INSTANCE,
            DefaultMykSignUpComponent$DialogConfig.AuthError.$serializer.INSTANCE,
            DefaultMykSignUpComponent$DialogConfig.HCaptcha.$serializer.INSTANCE};
      Annotation[] dialogConfigAnnotations = new Annotation[0];
      return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent.DialogConfig",
            baseClass, subclasses, serializers, dialogConfigAnnotations);
   }
}
