/*
 * Lets protobuf turn a wire number into a DayOfWeek constant by delegating to DayOfWeek.forNumber.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

public final class DayOfWeekLiteMap implements Internal.EnumLiteMap
{
	@Override
	public final Internal.EnumLite findValueByNumber(int number)
	{
		return DayOfWeek.forNumber(number);
	}
}
