/*
 * Builds a new polymorphic serializer for RegionModeArgs on every call from two subclasses. The
 * singleton Default is wrapped in an ObjectSerializer made here, and Preselected uses its own
 * nested serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;
import unnamed.sx;

public final class RegionModeArgsSerializerProvider {
   public static final RegionModeArgsSerializerProvider INSTANCE = new RegionModeArgsSerializerProvider();

   // Sealed serializer over the Default and Preselected region modes
   @NotNull
   public final KSerializer<RegionModeArgs> serializer() {
      sx baseClass = ko4.難經本義(RegionModeArgs.class);
      kc2 defaultClass = ko4.難經本義(RegionModeArgs.Default.class);
      kc2 preselectedClass = ko4.難經本義(RegionModeArgs.Preselected.class);
      RegionModeArgs.Default defaultMode = RegionModeArgs.Default.INSTANCE;
      Annotation[] annotations = new Annotation[0];
      // This serial name is Default's type tag. Because ObjectSerializer writes no fields,
      // decoding the tag simply returns the one Default INSTANCE, and renaming the tag breaks data
      // stored under the old one.
      ObjectSerializer defaultSerializer = new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs.Default", defaultMode, annotations);
      // The order matches the class array below, with Default at 0 and Preselected at 1.
      KSerializer[] serializers = new KSerializer[]{defaultSerializer, RegionModeArgs.Preselected.$serializer.INSTANCE};
      Annotation[] classAnnotations = new Annotation[0];
      KSerializer serializer = new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs", baseClass, new kc2[]{defaultClass, preselectedClass}, serializers, classAnnotations);
      return serializer;
   }
}
