/*
 * Guava CharEscaper that changes nothing. escape(char) returns null, which Guava reads as no
 * replacement, and escape(String) returns its input after rejecting null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.escape.CharEscaper;

public final class PassThroughEscaper extends CharEscaper {
    @Override // com.google.common.escape.CharEscaper
    public final char[] escape(char c) {
        return null;
    }

    @Override // com.google.common.escape.CharEscaper, com.google.common.escape.Escaper
    public final String escape(String str) {
        return Preconditions.checkNotNull(str);
    }
}
