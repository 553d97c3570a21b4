/*
 * Maps ten font names to the consecutive int constants 2131296256 to 2131296265, with no state and
 * a private constructor.
 */
package com.dorrarex.passwordmanager.fcm;

public final class R$font {
	private R$font() {
	}

	/**
	 * The values rise by one per line, so the tenth and last constant is 2131296256 + 9 =
	 * 2131296265.
	 */
	public static final int kaspersky_sans_bold = 2131296256;
	public static final int kaspersky_sans_light = 2131296257;
	public static final int kaspersky_sans_mono_bold = 2131296258;
	public static final int kaspersky_sans_mono_regular = 2131296259;
	public static final int kaspersky_sans_regular = 2131296260;
	public static final int kaspersky_sans_text_bold = 2131296261;
	public static final int kaspersky_sans_text_extra_bold = 2131296262;
	public static final int kaspersky_sans_text_medium = 2131296263;
	public static final int kaspersky_sans_text_regular = 2131296264;
	public static final int kaspersky_sans_text_semi_bold = 2131296265;
}
