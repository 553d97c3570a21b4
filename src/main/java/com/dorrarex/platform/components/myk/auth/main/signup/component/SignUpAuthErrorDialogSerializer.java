/*
 * Returns the shared $serializer.INSTANCE for the sign-up AuthError dialog, which the sealed
 * DialogConfig serializer also uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpAuthErrorDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$DialogConfig.AuthError> serializer() {
      return DefaultMykSignUpComponent$DialogConfig.AuthError.$serializer.INSTANCE;
   }
}
