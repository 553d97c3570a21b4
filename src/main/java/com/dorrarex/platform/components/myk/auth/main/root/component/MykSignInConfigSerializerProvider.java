/*
 * Returns the serializer for DefaultMykRootComponent$Config.MykSignIn from the static INSTANCE of
 * its nested $serializer, which is also registered at index 3 of the sealed root Config
 * serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSignInConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultMykRootComponent$Config.MykSignIn> serializer() {
      return DefaultMykRootComponent$Config.MykSignIn.$serializer.INSTANCE;
   }
}
