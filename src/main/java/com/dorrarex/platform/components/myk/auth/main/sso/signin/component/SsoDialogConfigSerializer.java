/*
 * Builds the polymorphic serializer for the SSO sign-in DialogConfig hierarchy of six subtypes.
 * ActivationSuccessDialog is the only single INSTANCE object and is wrapped in ObjectSerializer;
 * the other five, including Sso, supply their own $serializer.INSTANCE, which the one-type
 * serializer classes also return. The class holds no state, and each serializer() call builds a
 * new SealedClassSerializer, so Companion is just a ready instance.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class SsoDialogConfigSerializer {
   public static final SsoDialogConfigSerializer Companion = new SsoDialogConfigSerializer();

   // Sealed serializer over all DialogConfig subclasses; object subclasses get an ObjectSerializer.
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.class);
      // Keep this list in step with the serializers array below: SealedClassSerializer matches
      // them by index, so ActivationSuccessDialog stays second in both, and unequal lengths make
      // its constructor throw.
      kc2[] subclasses = {ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.ActivationErrorDialog.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.ActivationSuccessDialog.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.AddLicenseErrorDialog.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.Auth.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.AuthError.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$DialogConfig.Sso.class)};
      DefaultMykSsoSignInComponent$DialogConfig.ActivationSuccessDialog activationSuccessDialog = DefaultMykSsoSignInComponent$DialogConfig.ActivationSuccessDialog.INSTANCE;
      Annotation[] activationSuccessAnnotations = new Annotation[0];
      // This name is the type tag written for the object subtype and must not repeat any sibling's
      // serial name; decoding reads no fields and hands back the shared INSTANCE.
      ObjectSerializer activationSuccessSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig.ActivationSuccessDialog",
            activationSuccessDialog, activationSuccessAnnotations);
      KSerializer[] serializers = {DefaultMykSsoSignInComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE,
            activationSuccessSerializer, DefaultMykSsoSignInComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE,
            DefaultMykSsoSignInComponent$DialogConfig.Auth.$serializer.INSTANCE,
            DefaultMykSsoSignInComponent$DialogConfig.AuthError.$serializer.INSTANCE,
            DefaultMykSsoSignInComponent$DialogConfig.Sso.$serializer.INSTANCE};
      Annotation[] dialogConfigAnnotations = new Annotation[0];
      return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.DialogConfig",
            baseClass, subclasses, serializers, dialogConfigAnnotations);
   }
}
