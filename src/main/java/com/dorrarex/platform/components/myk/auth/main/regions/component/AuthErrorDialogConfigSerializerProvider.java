/*
 * Returns AuthError's serializer from the static INSTANCE of its nested $serializer, the same
 * object that the sealed DialogConfig serializer in this package registers.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultMykChooseRegionComponent$DialogConfig.AuthError> serializer() {
      return DefaultMykChooseRegionComponent$DialogConfig.AuthError.$serializer.INSTANCE;
   }
}
