/*
 * Holds compile-time int identifiers for eight font resources. The 0x7f09 prefix differs from the
 * drawable ids' 0x7f08, and 0x7f090002 and 0x7f090003 are unused.
 */
package com.dorrarex.platform.components.licensing.activation.api;

public final class R$font {
    public static final int kaspersky_sans_bold = 0x7f090000;
    public static final int kaspersky_sans_light = 0x7f090001;
    public static final int kaspersky_sans_regular = 0x7f090004;
    public static final int kaspersky_sans_text_bold = 0x7f090005;
    public static final int kaspersky_sans_text_extra_bold = 0x7f090006;
    public static final int kaspersky_sans_text_medium = 0x7f090007;
    public static final int kaspersky_sans_text_regular = 0x7f090008;
    public static final int kaspersky_sans_text_semi_bold = 0x7f090009;

    private R$font() {
    }
}
