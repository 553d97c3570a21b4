/*
 * Builds a new polymorphic serializer for AutoLoginTypeArgs on every call from three subclasses.
 * Each subclass uses its own nested serializer, the same object that the matching single-subclass
 * provider in this package returns.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class AutoLoginTypeArgsSerializerProvider {
   public static final AutoLoginTypeArgsSerializerProvider INSTANCE = new AutoLoginTypeArgsSerializerProvider();

   // Sealed serializer over the Qr, Referrer and Rss auto-login types
   @NotNull
   public final KSerializer<AutoLoginTypeArgs> serializer() {
      sx baseClass = ko4.難經本義(AutoLoginTypeArgs.class);
      kc2[] subclasses = new kc2[]{ko4.難經本義(AutoLoginTypeArgs.Qr.class), ko4.難經本義(AutoLoginTypeArgs.Referrer.class), ko4.難經本義(AutoLoginTypeArgs.Rss.class)};
      // These entries line up by index with the class array: Qr at 0, Referrer at 1 and Rss at 2.
      // A length mismatch makes SealedClassSerializer throw.
      KSerializer[] serializers = new KSerializer[]{AutoLoginTypeArgs.Qr.$serializer.INSTANCE, AutoLoginTypeArgs.Referrer.$serializer.INSTANCE, AutoLoginTypeArgs.Rss.$serializer.INSTANCE};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs", baseClass, subclasses, serializers, classAnnotations);
      return serializer;
   }
}
