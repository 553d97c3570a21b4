/*
 * Builds a new polymorphic serializer for DefaultMykRootComponent$Config on every call, covering
 * five subclasses. Four of them use their own nested serializers. Activation is a singleton, so it
 * is wrapped in an ObjectSerializer created here. The single-type providers in this package hand
 * out those same four nested serializers one by one.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class MykRootConfigSerializerProvider {
   public static final MykRootConfigSerializerProvider INSTANCE = new MykRootConfigSerializerProvider();

   // Sealed serializer over the root navigation configs
   @NotNull
   public final KSerializer<DefaultMykRootComponent$Config> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykRootComponent$Config.class);
      kc2 accountBasedClass = ko4.難經本義(DefaultMykRootComponent$Config.AccountBased.class);
      kc2 activationClass = ko4.難經本義(DefaultMykRootComponent$Config.Activation.class);
      kc2 autoLoginClass = ko4.難經本義(DefaultMykRootComponent$Config.AutoLogin.class);
      kc2 signInClass = ko4.難經本義(DefaultMykRootComponent$Config.MykSignIn.class);
      kc2 ssoSignInClass = ko4.難經本義(DefaultMykRootComponent$Config.MykSsoSignIn.class);
      DefaultMykRootComponent$Config.Activation activation = DefaultMykRootComponent$Config.Activation.INSTANCE;
      Annotation[] annotations = new Annotation[0];
      // This serial name is Activation's type tag, and decoding it returns the single Activation
      // INSTANCE. Renaming it breaks data stored under the old tag.
      ObjectSerializer activationSerializer = new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config.Activation", activation, annotations);
      // This array is matched by index with the class array below: AccountBased, Activation,
      // AutoLogin, MykSignIn and MykSsoSignIn sit at 0 to 4 in both. Reordering one array means
      // reordering the other the same way, and a length mismatch makes SealedClassSerializer
      // throw.
      KSerializer[] serializers = new KSerializer[]{DefaultMykRootComponent$Config.AccountBased.$serializer.INSTANCE, activationSerializer, DefaultMykRootComponent$Config.AutoLogin.$serializer.INSTANCE, DefaultMykRootComponent$Config.MykSignIn.$serializer.INSTANCE, DefaultMykRootComponent$Config.MykSsoSignIn.$serializer.INSTANCE};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.Config", baseClass, new kc2[]{accountBasedClass, activationClass, autoLoginClass, signInClass, ssoSignInClass}, serializers, classAnnotations);
      return serializer;
   }
}
