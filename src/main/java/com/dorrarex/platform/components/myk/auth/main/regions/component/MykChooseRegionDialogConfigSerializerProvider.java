/*
 * Builds a new polymorphic serializer for DefaultMykChooseRegionComponent$DialogConfig on every
 * call. Its only registered subclass is AuthError, which is serialized by its own nested
 * serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class MykChooseRegionDialogConfigSerializerProvider {
   public static final MykChooseRegionDialogConfigSerializerProvider INSTANCE = new MykChooseRegionDialogConfigSerializerProvider();

   // Sealed serializer over the dialog configs
   @NotNull
   public final KSerializer<DefaultMykChooseRegionComponent$DialogConfig> serializer() {
      sx baseClass = ko4.難經本義(DefaultMykChooseRegionComponent$DialogConfig.class);
      kc2[] subclasses = new kc2[]{ko4.難經本義(DefaultMykChooseRegionComponent$DialogConfig.AuthError.class)};
      // This array is paired by index with the class array above, so AuthError at index 0 uses
      // this entry. A new subclass must go into both arrays at the same position, or
      // SealedClassSerializer throws on the length mismatch.
      KSerializer[] serializers = new KSerializer[]{DefaultMykChooseRegionComponent$DialogConfig.AuthError.$serializer.INSTANCE};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent.DialogConfig", baseClass, subclasses, serializers, classAnnotations);
      return serializer;
   }
}
