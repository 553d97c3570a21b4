/*
 * Returns the serializer for RegionModeArgs.Preselected from the static INSTANCE of its nested
 * $serializer, which is also registered at index 1 of the sealed RegionModeArgs serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PreselectedRegionModeArgsSerializerProvider {
   @NotNull
   public final KSerializer<RegionModeArgs.Preselected> serializer() {
      return RegionModeArgs.Preselected.$serializer.INSTANCE;
   }
}
