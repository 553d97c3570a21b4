/*
 * Resolves protobuf enum numbers to CalendarPeriod constants by delegating to forNumber, which
 * yields null for numbers it does not recognize.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return CalendarPeriod.forNumber(number);
   }
}
