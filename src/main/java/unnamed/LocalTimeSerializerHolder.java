/*
 * serializer() returns LocalTimeSerializer.INSTANCE, so every call gets the same shared
 * KSerializer for LocalTime.
 */
package unnamed;

import kotlinx.datetime.LocalTime;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LocalTimeSerializerHolder {
    @NotNull
    public final KSerializer<LocalTime> serializer() {
        return LocalTimeSerializer.INSTANCE;
    }
}
