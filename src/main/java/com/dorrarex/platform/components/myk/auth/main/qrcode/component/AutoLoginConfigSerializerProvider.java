/*
 * Returns the serializer for DefaultQrCodeComponent$Config.AutoLogin, read from the static
 * INSTANCE of its nested $serializer rather than built per call.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultQrCodeComponent$Config.AutoLogin> serializer() {
      return DefaultQrCodeComponent$Config.AutoLogin.$serializer.INSTANCE;
   }
}
