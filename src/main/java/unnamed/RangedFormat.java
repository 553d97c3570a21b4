/*
 * Integer mapper that, when the inherited useRanges flag is set, translates a value inside a
 * listed range to that range's offset plus the value's distance from the range start. Otherwise it
 * defers to the base mapper; toString reports only the format field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RangedFormat extends BaseMapper {
    public int format;
    public ArrayList ranges;

    @Override
    public final String toString() {
        Class<RangedFormat> c = RangedFormat.class;
        StringBuilder sb = new StringBuilder();
        TextAndPathHelpers.appendClassNameThenString(c, sb, "[format=");
        return TextAndPathHelpers.appendIntThenString(sb, "]", this.format);
    }

    @Override
    public final int mapValue(int i) {
        // Ranges are checked in list order and the first one containing the value wins, with both
        // bounds inclusive; for example, start 10, end 20 and offset 100 map 15 to 105, and a
        // value in no range falls through to super.mapValue.
        if (this.useRanges) {
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                RangeEntry rangeEntry = (RangeEntry) it.next();
                int i2 = rangeEntry.start;
                if (i >= i2) {
                    int i3 = rangeEntry.end;
                    if (i <= i3) {
                        if (i >= i2 && i <= i3) {
                            return (i - i2) + rangeEntry.offset;
                        }
                        return 0;
                    }
                }
            }
        }
        return super.mapValue(i);
    }

    public RangedFormat(boolean z) {
        super(z);
    }
}
