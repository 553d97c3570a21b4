/*
 * Returns the shared $serializer.INSTANCE for the SsoSignUp config, which the sealed sign-in
 * Config serializer also uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoSignUpConfigSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$Config.SsoSignUp> serializer() {
      return DefaultMykSsoSignInComponent$Config.SsoSignUp.$serializer.INSTANCE;
   }
}
