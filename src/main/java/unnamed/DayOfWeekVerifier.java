/*
 * Protobuf enum verifier for DayOfWeek: a number is in range only when DayOfWeek.forNumber returns
 * a constant for it rather than null.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

public final class DayOfWeekVerifier implements Internal.EnumVerifier {
    public static final DayOfWeekVerifier INSTANCE = new DayOfWeekVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return DayOfWeek.forNumber(number) != null;
    }
}
