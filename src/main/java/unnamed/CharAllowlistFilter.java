/*
 * Input filter that keeps only the characters whose upper-case form appears in appWidgetIds.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharAllowlistFilter implements InputFilter {
    public final String appWidgetIds;

    public CharAllowlistFilter(String appWidgetIds) {
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public final CharSequence filter(
        CharSequence source,
        int start,
        int end,
        Spanned dest,
        int dstart,
        int dend) {
        StringBuilder filtered = new StringBuilder(end - start);
        boolean keepOriginal = true;
        for (int i = start; i < end; ++i) {
            char character = source.charAt(i);
            // The match uses the upper-cased character but appends the original one, so with
            // allowlist "AB" the input "aXb" becomes "ab".
            if (appWidgetIds.indexOf(Character.toUpperCase(character))
                >= 0) {
                filtered.append(character);
            } else {
                keepOriginal = false;
            }
        }
        // Null tells the platform to accept the source unchanged; otherwise the filtered text
        // replaces it, and that text is empty when nothing matched.
        return keepOriginal ? null : filtered;
    }
}
