/*
 * Returns the serializer for RegistrationDataArgs by reading the static INSTANCE of its nested
 * $serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RegistrationDataArgsSerializerProvider {
   @NotNull
   public final KSerializer<RegistrationDataArgs> serializer() {
      return RegistrationDataArgs.$serializer.INSTANCE;
   }
}
