/*
 * Returns the shared $serializer.INSTANCE for the sign-up Captcha config, which the sealed Config
 * serializer also uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpCaptchaConfigSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$Config.Captcha> serializer() {
      return DefaultMykSignUpComponent$Config.Captcha.$serializer.INSTANCE;
   }
}
