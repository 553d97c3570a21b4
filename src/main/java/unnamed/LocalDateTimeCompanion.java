/*
 * Supplies the kotlinx.serialization serializer for LocalDateTime, which is always the shared
 * LocalDateTimeSerializer instance.
 */
package unnamed;

import kotlinx.datetime.LocalDateTime;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LocalDateTimeCompanion {
    @NotNull
    public final KSerializer<LocalDateTime> serializer() {
        return LocalDateTimeSerializer.INSTANCE;
    }
}
