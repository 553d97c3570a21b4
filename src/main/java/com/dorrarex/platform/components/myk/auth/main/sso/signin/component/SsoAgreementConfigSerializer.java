/*
 * Returns the shared $serializer.INSTANCE for the SSO Agreement config, which the sealed sign-in
 * Config serializer also uses.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoAgreementConfigSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$Config.Agreement> serializer() {
      return DefaultMykSsoSignInComponent$Config.Agreement.$serializer.INSTANCE;
   }
}
