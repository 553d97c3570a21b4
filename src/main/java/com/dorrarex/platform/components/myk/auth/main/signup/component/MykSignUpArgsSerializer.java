/*
 * Hands out the shared MykSignUpComponent$Args.$serializer.INSTANCE, so every call returns the
 * same serializer object.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSignUpArgsSerializer {
   @NotNull
   public final KSerializer<MykSignUpComponent$Args> serializer() {
      return MykSignUpComponent$Args.$serializer.INSTANCE;
   }
}
