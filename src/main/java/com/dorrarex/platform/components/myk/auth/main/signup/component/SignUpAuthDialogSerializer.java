/*
 * Returns the shared $serializer.INSTANCE for the sign-up Auth dialog config, which the sealed
 * DialogConfig serializer also uses for it.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpAuthDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$DialogConfig.Auth> serializer() {
      return DefaultMykSignUpComponent$DialogConfig.Auth.$serializer.INSTANCE;
   }
}
