/*
 * Returns AutoLoginTypeArgs.Referrer's serializer from the static INSTANCE of its nested
 * $serializer, the entry at index 1 of the sealed AutoLoginTypeArgs serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReferrerAutoLoginArgsSerializerProvider {
   @NotNull
   public final KSerializer<AutoLoginTypeArgs.Referrer> serializer() {
      return AutoLoginTypeArgs.Referrer.$serializer.INSTANCE;
   }
}
