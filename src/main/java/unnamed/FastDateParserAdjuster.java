/*
 * Post-processes a parsed calendar field value, with kind choosing the rule and the field number
 * passed to the ParseStrategy constructor.
 */
package unnamed;

import org.apache.commons.lang3.time.FastDateParser;

public final class FastDateParserAdjuster extends ParseStrategy {
    public final int kind;

    public FastDateParserAdjuster(int field, int i) {
        super(field);
        this.kind = i;
    }

    @Override // unnamed.ParseStrategy
    public final int adjust(FastDateParser fastDateParser, int i) {
        switch (this.kind) {
            case 0:
                // Values under 100 are widened by the parser's year rule, while 2024 passes
                // unchanged.
                return i < 100 ? fastDateParser.adjustYear(i) : i;
            case 1:
                return i - 1;
            case 2:
                // Shifts up by one with wraparound: 1 becomes 2 and 7 becomes 1.
                return i != 7 ? 1 + i : 1;
            case 3:
                // Maps 24 to 0; 23 stays 23.
                return i == 24 ? 0 : i;
            default:
                // Maps 12 to 0, so 12 and 0 give the same result.
                return i == 12 ? 0 : i;
        }
    }
}
