/*
 * Returns the serializer for MykRootComponent$Args by reading the static INSTANCE of its nested
 * $serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykRootArgsSerializerProvider {
   @NotNull
   public final KSerializer<MykRootComponent$Args> serializer() {
      return MykRootComponent$Args.$serializer.INSTANCE;
   }
}
