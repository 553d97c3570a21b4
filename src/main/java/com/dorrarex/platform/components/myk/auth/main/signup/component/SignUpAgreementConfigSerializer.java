/*
 * Returns the shared $serializer.INSTANCE for the sign-up Agreement config, which the sealed
 * Config serializer also uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpAgreementConfigSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$Config.Agreement> serializer() {
      return DefaultMykSignUpComponent$Config.Agreement.$serializer.INSTANCE;
   }
}
