/*
 * Returns the shared $serializer.INSTANCE for the SSO Sso dialog config, which the sealed
 * DialogConfig serializer also uses.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoDialogSsoSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig.Sso> serializer() {
      return DefaultMykSsoSignInComponent$DialogConfig.Sso.$serializer.INSTANCE;
   }
}
