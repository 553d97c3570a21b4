package unnamed;

import java.util.Locale;

/**
 * A text field's value as entries are compared for a merge (AddressEditControl): without its outer
 * spaces and case; a missing value compares as empty.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }
}
