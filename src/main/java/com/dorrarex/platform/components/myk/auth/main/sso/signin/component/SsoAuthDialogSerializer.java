/*
 * Returns the shared $serializer.INSTANCE for the SSO Auth dialog config, which the sealed
 * DialogConfig serializer also uses.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoAuthDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig.Auth> serializer() {
      return DefaultMykSsoSignInComponent$DialogConfig.Auth.$serializer.INSTANCE;
   }
}
