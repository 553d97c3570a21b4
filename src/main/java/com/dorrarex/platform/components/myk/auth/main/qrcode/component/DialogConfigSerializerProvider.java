/*
 * Builds a new polymorphic serializer for DefaultQrCodeComponent$DialogConfig on every call. Its
 * only registered subclass is InvalidData, which is encoded as a singleton object.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class DialogConfigSerializerProvider {
   public static final DialogConfigSerializerProvider INSTANCE = new DialogConfigSerializerProvider();

   // Sealed serializer over the dialog configs
   @NotNull
   public final KSerializer<DefaultQrCodeComponent$DialogConfig> serializer() {
      sx baseClass = ko4.難經本義(DefaultQrCodeComponent$DialogConfig.class);
      // Subclasses and serializers are paired by index, so InvalidData at index 0 uses the
      // serializer at index 0 of the array built below. If the two arrays differ in length,
      // SealedClassSerializer throws.
      kc2[] subclasses = new kc2[]{ko4.難經本義(DefaultQrCodeComponent$DialogConfig.InvalidData.class)};
      DefaultQrCodeComponent$DialogConfig.InvalidData invalidData = DefaultQrCodeComponent$DialogConfig.InvalidData.INSTANCE;
      Annotation[] annotations = new Annotation[0];
      // This serial name is the type tag written for InvalidData, and decoding that tag returns
      // the same INSTANCE. Renaming it breaks data stored under the old tag.
      ObjectSerializer invalidDataSerializer = new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.DialogConfig.InvalidData", invalidData, annotations);
      KSerializer[] serializers = new KSerializer[]{invalidDataSerializer};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.DialogConfig", baseClass, subclasses, serializers, classAnnotations);
      return serializer;
   }
}
