/*
 * Hands out the shared MykSsoSignInComponent$Args.$serializer.INSTANCE, so every call returns the
 * same serializer object.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSsoSignInArgsSerializer {
   @NotNull
   public final KSerializer<MykSsoSignInComponent$Args> serializer() {
      return MykSsoSignInComponent$Args.$serializer.INSTANCE;
   }
}
