/*
 * Returns the serializer for QrCodeComponent$Args, taken from the static INSTANCE of its nested
 * $serializer instead of being built per call.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QrCodeArgsSerializerProvider {
   @NotNull
   public final KSerializer<QrCodeComponent$Args> serializer() {
      return QrCodeComponent$Args.$serializer.INSTANCE;
   }
}
