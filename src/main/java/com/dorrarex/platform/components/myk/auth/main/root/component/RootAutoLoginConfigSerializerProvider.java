/*
 * Returns the serializer for DefaultMykRootComponent$Config.AutoLogin from the static INSTANCE of
 * its nested $serializer, which is also registered at index 2 of the sealed root Config
 * serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RootAutoLoginConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultMykRootComponent$Config.AutoLogin> serializer() {
      return DefaultMykRootComponent$Config.AutoLogin.$serializer.INSTANCE;
   }
}
