/*
 * Returns the shared $serializer.INSTANCE for the sign-up HCaptcha dialog, which the sealed
 * DialogConfig serializer also uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpHCaptchaDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$DialogConfig.HCaptcha> serializer() {
      return DefaultMykSignUpComponent$DialogConfig.HCaptcha.$serializer.INSTANCE;
   }
}
