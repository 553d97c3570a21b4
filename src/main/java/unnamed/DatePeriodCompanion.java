/*
 * Returns the serializer for DatePeriod values, always the same shared instance.
 */
package unnamed;

import kotlinx.datetime.DatePeriod;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DatePeriodCompanion {
    @NotNull
    public final KSerializer<DatePeriod> serializer() {
        return DatePeriodSerializer.INSTANCE;
    }
}
