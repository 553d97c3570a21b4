/*
 * Input filter that rejects an edit when the resulting text is above maxValue or does not parse as
 * an int.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);

            // Builds the text as it would be after the edit: dest "12" with "3" typed at the end
            // gives "123", which with maxValue 100 is rejected.
            builder.replace(dstart, dend, s.subSequence(start, end).toString());

            int num = Integer.parseInt(builder.toString());
            // Returning null accepts the edit as typed, and returning "" drops the inserted text.
            return (num > maxValue) ? "" : null;
        } catch (NumberFormatException ignored) {
            // Text that is not a number, or that is beyond the int range, is rejected here.
            return "";
        }
    }
}
