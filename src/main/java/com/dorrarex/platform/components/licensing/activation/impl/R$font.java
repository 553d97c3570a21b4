/*
 * Holds integer font resource IDs as compile-time constant fields of a final class whose private
 * constructor prevents instantiation.
 */
package com.dorrarex.platform.components.licensing.activation.impl;

public final class R$font {
    private R$font() {
    }

    public static final int kaspersky_sans_bold = 2131296256;

    public static final int kaspersky_sans_light = 2131296257;

    /**
     * The value jumps here from 2131296257 to 2131296260, so these font IDs are not consecutive
     * either.
     */
    public static final int kaspersky_sans_regular = 2131296260;

    public static final int kaspersky_sans_text_bold = 2131296261;

    public static final int kaspersky_sans_text_extra_bold = 2131296262;

    public static final int kaspersky_sans_text_medium = 2131296263;

    public static final int kaspersky_sans_text_regular = 2131296264;

    public static final int kaspersky_sans_text_semi_bold = 2131296265;
}
