/*
 * Option holder with a mutable int format whose toString shows the class name and that value in
 * brackets; the boolean constructor argument goes straight to BaseMapper.
 */
package unnamed;

public final class FormatOption extends BaseMapper {
    public int format;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendClassName(getClass(), builder, "[format=");
        return StringBuilderUtils.appendIntThenString(builder, "]", format);
    }

    public FormatOption(boolean z) {
        super(z);
    }
}
