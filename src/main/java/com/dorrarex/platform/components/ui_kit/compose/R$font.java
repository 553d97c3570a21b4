/*
 * Gives eight font resources integer ids from 2131296256 (0x7F090000) upward, in the same order as
 * their names sort. Entries 2 and 3, 2131296258 and 2131296259, have no field.
 */
package com.dorrarex.platform.components.ui_kit.compose;

public final class R$font {
    public static final int kaspersky_sans_bold = 2131296256;
    public static final int kaspersky_sans_light = 2131296257;
    public static final int kaspersky_sans_regular = 2131296260;
    public static final int kaspersky_sans_text_bold = 2131296261;
    public static final int kaspersky_sans_text_extra_bold = 2131296262;
    public static final int kaspersky_sans_text_medium = 2131296263;
    public static final int kaspersky_sans_text_regular = 2131296264;
    public static final int kaspersky_sans_text_semi_bold = 2131296265;

    private R$font() {
    }
}
