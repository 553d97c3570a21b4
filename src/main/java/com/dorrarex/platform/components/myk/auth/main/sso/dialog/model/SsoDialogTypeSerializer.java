/*
 * Builds the polymorphic serializer for SsoDialogType, whose three subtypes are GeneralError and
 * VpnConfirmExit, both single INSTANCE objects, and SsoError, which has its own generated
 * serializer. The result lets a dialog type be stored and restored through the base type, with
 * each subtype's serial name as its tag. Each call builds new serializer objects.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.dialog.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class SsoDialogTypeSerializer {
   public static final SsoDialogTypeSerializer Companion = new SsoDialogTypeSerializer();

   // Sealed serializer over all SsoDialogType subclasses; object subclasses get an ObjectSerializer.
   @NotNull
   public final KSerializer<SsoDialogType> serializer() {
      sx baseClass = ko4.難經本義(SsoDialogType.class);
      kc2[] subclasses = {ko4.難經本義(SsoDialogType.GeneralError.class), ko4.難經本義(SsoDialogType.SsoError.class),
            ko4.難經本義(SsoDialogType.VpnConfirmExit.class)};
      SsoDialogType.GeneralError generalError = SsoDialogType.GeneralError.INSTANCE;
      Annotation[] generalErrorAnnotations = new Annotation[0];
      // Decoding this name yields the shared GeneralError.INSTANCE, so identity comparisons
      // against it still hold after a restore.
      ObjectSerializer generalErrorSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType.GeneralError",
            generalError, generalErrorAnnotations);
      SsoDialogType.VpnConfirmExit vpnConfirmExit = SsoDialogType.VpnConfirmExit.INSTANCE;
      Annotation[] vpnConfirmExitAnnotations = new Annotation[0];
      ObjectSerializer vpnConfirmExitSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType.VpnConfirmExit",
            vpnConfirmExit, vpnConfirmExitAnnotations);
      // Index order mirrors the subclasses array, GeneralError, SsoError, VpnConfirmExit;
      // reordering one array without the other would pair a class with the wrong serializer.
      KSerializer[] serializers = {generalErrorSerializer, SsoDialogType.SsoError.$serializer.INSTANCE, vpnConfirmExitSerializer};
      Annotation[] dialogTypeAnnotations = new Annotation[0];
      return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType",
            baseClass, subclasses, serializers, dialogTypeAnnotations);
   }
}
