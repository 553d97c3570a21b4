/*
 * Returns Region's serializer by reading the static INSTANCE of its nested $serializer, so nothing
 * is built per call.
 */
package com.dorrarex.platform.components.myk.auth.main.common.domain.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RegionSerializerProvider {
   @NotNull
   public final KSerializer<Region> serializer() {
      return Region.$serializer.INSTANCE;
   }
}
