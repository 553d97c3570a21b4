/*
 * Returns the shared SsoDialogType.SsoError.$serializer.INSTANCE, the same object the sealed
 * SsoDialogType serializer uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.dialog.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoDialogTypeSsoErrorSerializer {
   @NotNull
   public final KSerializer<SsoDialogType.SsoError> serializer() {
      return SsoDialogType.SsoError.$serializer.INSTANCE;
   }
}
