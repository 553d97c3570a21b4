/*
 * Returns AutoLoginTypeArgs.Qr's serializer from the static INSTANCE of its nested $serializer,
 * the entry at index 0 of the sealed AutoLoginTypeArgs serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QrAutoLoginArgsSerializerProvider {
   @NotNull
   public final KSerializer<AutoLoginTypeArgs.Qr> serializer() {
      return AutoLoginTypeArgs.Qr.$serializer.INSTANCE;
   }
}
