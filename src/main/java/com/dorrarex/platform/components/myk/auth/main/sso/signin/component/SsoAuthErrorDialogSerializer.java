/*
 * Returns the shared $serializer.INSTANCE for the SSO AuthError dialog config, which the sealed
 * DialogConfig serializer also uses for it.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoAuthErrorDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig.AuthError> serializer() {
      return DefaultMykSsoSignInComponent$DialogConfig.AuthError.$serializer.INSTANCE;
   }
}
