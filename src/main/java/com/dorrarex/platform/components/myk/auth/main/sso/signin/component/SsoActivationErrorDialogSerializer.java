/*
 * Returns the one $serializer.INSTANCE for the SSO ActivationErrorDialog config, the same object
 * the sealed DialogConfig serializer pairs with that class.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoActivationErrorDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSsoSignInComponent$DialogConfig.ActivationErrorDialog> serializer() {
      return DefaultMykSsoSignInComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
   }
}
