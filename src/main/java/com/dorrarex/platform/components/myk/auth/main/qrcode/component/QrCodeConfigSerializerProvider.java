/*
 * Builds a new polymorphic serializer for DefaultQrCodeComponent$Config on every call. It covers
 * two subclasses: AutoLogin, which has its own serializer, and the singleton QrCode, which is
 * wrapped in an ObjectSerializer.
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

public final class QrCodeConfigSerializerProvider {
   public static final QrCodeConfigSerializerProvider INSTANCE = new QrCodeConfigSerializerProvider();

   // Sealed serializer over the AutoLogin and QrCode configs
   @NotNull
   public final KSerializer<DefaultQrCodeComponent$Config> serializer() {
      sx baseClass = ko4.難經本義(DefaultQrCodeComponent$Config.class);
      kc2 autoLoginClass = ko4.難經本義(DefaultQrCodeComponent$Config.AutoLogin.class);
      kc2 qrCodeClass = ko4.難經本義(DefaultQrCodeComponent$Config.QrCode.class);
      DefaultQrCodeComponent$Config.QrCode qrCode = DefaultQrCodeComponent$Config.QrCode.INSTANCE;
      Annotation[] annotations = new Annotation[0];
      // This serial name is the type tag for QrCode, and decoding it gives back the one QrCode
      // INSTANCE. Renaming it breaks data stored under the old tag.
      ObjectSerializer qrCodeSerializer = new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config.QrCode", qrCode, annotations);
      // The order must match the class array passed below, with AutoLogin at index 0 and QrCode at
      // index 1. SealedClassSerializer throws if the two arrays differ in length.
      KSerializer[] serializers = new KSerializer[]{DefaultQrCodeComponent$Config.AutoLogin.$serializer.INSTANCE, qrCodeSerializer};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config", baseClass, new kc2[]{autoLoginClass, qrCodeClass}, serializers, classAnnotations);
      return serializer;
   }
}
