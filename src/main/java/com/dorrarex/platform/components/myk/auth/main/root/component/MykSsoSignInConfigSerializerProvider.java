/*
 * Returns the serializer for DefaultMykRootComponent$Config.MykSsoSignIn from the static INSTANCE
 * of its nested $serializer, which is also registered at index 4 of the sealed root Config
 * serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSsoSignInConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultMykRootComponent$Config.MykSsoSignIn> serializer() {
      return DefaultMykRootComponent$Config.MykSsoSignIn.$serializer.INSTANCE;
   }
}
