/*
 * Returns AutoLoginTypeArgs.Rss's serializer from the static INSTANCE of its nested $serializer,
 * the entry at index 2 of the sealed AutoLoginTypeArgs serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RssAutoLoginArgsSerializerProvider {
   @NotNull
   public final KSerializer<AutoLoginTypeArgs.Rss> serializer() {
      return AutoLoginTypeArgs.Rss.$serializer.INSTANCE;
   }
}
