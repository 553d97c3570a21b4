/*
 * Builds the polymorphic serializer for the sign-up Config hierarchy, so a value of any of its
 * four subtypes can be encoded and decoded through the base type. Agreement and Captcha reuse
 * their generated $serializer instances, while SelectRegion and SignUp, single INSTANCE objects,
 * are wrapped in ObjectSerializer. The class keeps no state, and serializer() builds new arrays
 * and a new SealedClassSerializer on each call.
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

public final class SignUpConfigSerializer {
   public static final SignUpConfigSerializer Companion = new SignUpConfigSerializer();

   // Sealed serializer over all Config subclasses; object subclasses get an ObjectSerializer.
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$Config> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykSignUpComponent$Config.class);
      // SealedClassSerializer pairs subclasses[i] with serializers[i] and throws when the two
      // arrays differ in length, so a new subtype needs an entry at the same index in both.
      kc2[] subclasses = {ko4.難經本義(DefaultMykSignUpComponent$Config.Agreement.class),
            ko4.難經本義(DefaultMykSignUpComponent$Config.Captcha.class),
            ko4.難經本義(DefaultMykSignUpComponent$Config.SelectRegion.class),
            ko4.難經本義(DefaultMykSignUpComponent$Config.SignUp.class)};
      DefaultMykSignUpComponent$Config.SelectRegion selectRegion = DefaultMykSignUpComponent$Config.SelectRegion.INSTANCE;
      Annotation[] selectRegionAnnotations = new Annotation[0];
      // This string is the type tag written for SelectRegion, and decoding it returns the shared
      // INSTANCE; renaming it stops data encoded earlier from decoding.
      ObjectSerializer selectRegionSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent.Config.SelectRegion",
            selectRegion, selectRegionAnnotations);
      DefaultMykSignUpComponent$Config.SignUp signUp = DefaultMykSignUpComponent$Config.SignUp.INSTANCE;
      Annotation[] signUpAnnotations = new Annotation[0];
      ObjectSerializer signUpSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent.Config.SignUp",
            signUp, signUpAnnotations);
      KSerializer[] serializers = {DefaultMykSignUpComponent$Config.Agreement.$serializer.INSTANCE,
            DefaultMykSignUpComponent$Config.Captcha.$serializer.INSTANCE, selectRegionSerializer, signUpSerializer};
      Annotation[] configAnnotations = new Annotation[0];
      return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent.Config",
            baseClass, subclasses, serializers, configAnnotations);
   }
}
