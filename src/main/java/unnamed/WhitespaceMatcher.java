/*
 * Matches a single character: mode 0 never matches, and any other mode returns 1 for a char at or
 * below ' '.
 */
package unnamed;

public final class WhitespaceMatcher extends FileSizeFormatter {
    public final int mode;

    public WhitespaceMatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final int matches(char[] buffer, int pos) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                // Covers space and every control character, e.g. tab (9) or newline (10).
                if (buffer[pos] <= ' ') {
                    return 1;
                } else {
                    return 0;
                }

        }
    }
}
