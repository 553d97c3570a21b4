/*
 * Returns the one $serializer.INSTANCE for the sign-up AddLicenseErrorDialog config, the same
 * object the sealed DialogConfig serializer pairs with that class.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignUpAddLicenseErrorDialogSerializer {
   @NotNull
   public final KSerializer<DefaultMykSignUpComponent$DialogConfig.AddLicenseErrorDialog> serializer() {
      return DefaultMykSignUpComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
   }
}
