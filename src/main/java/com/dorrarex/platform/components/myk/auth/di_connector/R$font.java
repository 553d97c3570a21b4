/*
 * Follows the same pattern as the drawable constants: a final, non-instantiable class of eight
 * compile-time int constants whose values rise with the names from 2131296256 to 2131296265,
 * leaving 2131296258 and 2131296259 unused.
 */
package com.dorrarex.platform.components.myk.auth.di_connector;

public final class R$font {
    private R$font() { }

    public static final int kaspersky_sans_bold = 2131296256;

    public static final int kaspersky_sans_light = 2131296257;

    public static final int kaspersky_sans_regular = 2131296260;

    public static final int kaspersky_sans_text_bold = 2131296261;

    public static final int kaspersky_sans_text_extra_bold = 2131296262;

    public static final int kaspersky_sans_text_medium = 2131296263;

    public static final int kaspersky_sans_text_regular = 2131296264;

    public static final int kaspersky_sans_text_semi_bold = 2131296265;
}
