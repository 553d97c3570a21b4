/*
 * Maps int codes through ordered inclusive ranges and defers to BaseMapper when no range contains
 * the code.
 */
package unnamed;

import java.util.ArrayList;

public final class FormatRangeMapping extends BaseMapper
{

	public int format;
	public ArrayList<RangeEntry> ranges;


	@Override
	public final int map(final int code)
	{
		// Ranges are checked in list order and the first with start <= code <= end wins; for
		// example start 32, end 126, offset 3 maps code 65 to 3 + 65 - 32 = 36.
		for (final RangeEntry gear : ranges)
		{
			if (code < gear.start) continue;
			if (code > gear.end) continue;
			if (code >= gear.start && code <= gear.end) return gear.offset + code - gear.start;
			return 0;
		}
		return super.map(code);
	}
	@Override
	public final String toString()
	{
		final Class<FormatRangeMapping> type = FormatRangeMapping.class;
		final StringBuilder builder = new StringBuilder();
		ToStringUtil.startWithType(type, builder, "[format=");
		return ToStringUtil.endWithInt(builder, "]", format);
	}

	public FormatRangeMapping(boolean ht)
	{
		super(ht);
	}
}
