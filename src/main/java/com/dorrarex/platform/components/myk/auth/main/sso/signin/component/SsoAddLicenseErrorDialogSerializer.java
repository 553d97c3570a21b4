/*
 * Returns the one $serializer.INSTANCE for the SSO AddLicenseErrorDialog config, the same object
 * the sealed DialogConfig serializer pairs with that class.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoAddLicenseErrorDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig.AddLicenseErrorDialog> serializer() {
      return DefaultMykSsoSignInComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
   }
}
