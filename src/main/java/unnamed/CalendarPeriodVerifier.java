/*
 * Tells protobuf whether an int is a known CalendarPeriod number: it is in range exactly when
 * CalendarPeriod.forNumber finds a constant for it, and one shared INSTANCE serves every caller.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodVerifier implements Internal.EnumVerifier {
    public static final CalendarPeriodVerifier INSTANCE = new CalendarPeriodVerifier();

    @Override
    public boolean isInRange(int number) {
        return CalendarPeriod.forNumber(number) != null;
    }
}
