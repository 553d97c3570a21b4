/*
 * Returns the serializer for DefaultMykRootComponent$Config.AccountBased from the static INSTANCE
 * of its nested $serializer, the same object the sealed root Config serializer registers at index
 * 0.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountBasedConfigSerializerProvider {
   @NotNull
   public final KSerializer<DefaultMykRootComponent$Config.AccountBased> serializer() {
      return DefaultMykRootComponent$Config.AccountBased.$serializer.INSTANCE;
   }
}
