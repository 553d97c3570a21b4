/*
 * Builds the polymorphic serializer for the SSO sign-in Config hierarchy: Agreement and SsoSignUp
 * carry their own generated serializers, while SsoSignIn, a single INSTANCE object, is wrapped in
 * ObjectSerializer. Nothing is cached, so each serializer() call returns a new
 * SealedClassSerializer.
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

public final class SsoSignInConfigSerializer {
   public static final SsoSignInConfigSerializer Companion = new SsoSignInConfigSerializer();

   // Sealed serializer over all Config subclasses; object subclasses get an ObjectSerializer.
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$Config> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykSsoSignInComponent$Config.class);
      // Subclasses and serializers are paired by position, so SsoSignIn stays second in both
      // arrays; arrays of unequal length make the constructor throw.
      kc2[] subclasses = {ko4.難經本義(DefaultMykSsoSignInComponent$Config.Agreement.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$Config.SsoSignIn.class),
            ko4.難經本義(DefaultMykSsoSignInComponent$Config.SsoSignUp.class)};
      DefaultMykSsoSignInComponent$Config.SsoSignIn ssoSignIn = DefaultMykSsoSignInComponent$Config.SsoSignIn.INSTANCE;
      Annotation[] ssoSignInAnnotations = new Annotation[0];
      // This string is the tag written for SsoSignIn and read back to the shared INSTANCE, so
      // renaming it breaks data encoded earlier.
      ObjectSerializer ssoSignInSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.Config.SsoSignIn",
            ssoSignIn, ssoSignInAnnotations);
      KSerializer[] serializers = {DefaultMykSsoSignInComponent$Config.Agreement.$serializer.INSTANCE, ssoSignInSerializer,
            DefaultMykSsoSignInComponent$Config.SsoSignUp.$serializer.INSTANCE};
      Annotation[] configAnnotations = new Annotation[0];
      return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent.Config",
            baseClass, subclasses, serializers, configAnnotations);
   }
}
