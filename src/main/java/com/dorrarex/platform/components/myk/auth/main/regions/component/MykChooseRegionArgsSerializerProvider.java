/*
 * Returns the serializer for MykChooseRegionComponent$Args by reading the static INSTANCE of its
 * nested $serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykChooseRegionArgsSerializerProvider {
   @NotNull
   public final KSerializer<MykChooseRegionComponent$Args> serializer() {
      return MykChooseRegionComponent$Args.$serializer.INSTANCE;
   }
}
