/*
 * Companion-style holder whose serializer method returns the shared FixedOffsetTimeZoneSerializer
 * singleton for FixedOffsetTimeZone values.
 */
package unnamed;

import kotlinx.datetime.FixedOffsetTimeZone;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TimeZoneSerializerCompanion {
   @NotNull
   public final KSerializer<FixedOffsetTimeZone> serializer() {
      return FixedOffsetTimeZoneSerializer.INSTANCE;
   }
}
