package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns the password conditions compile on first use and then share.
 */
public final class PasswordPatterns {
    /** The characters a password may consist of (PasswordConditionRule type 2). */
    public static Pattern ALLOWED_SYMBOLS;
}
