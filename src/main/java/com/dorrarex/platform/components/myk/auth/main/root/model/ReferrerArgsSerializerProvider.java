/*
 * Returns the serializer for ReferrerArgs by reading the static INSTANCE of its nested
 * $serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReferrerArgsSerializerProvider {
   @NotNull
   public final KSerializer<ReferrerArgs> serializer() {
      return ReferrerArgs.$serializer.INSTANCE;
   }
}
