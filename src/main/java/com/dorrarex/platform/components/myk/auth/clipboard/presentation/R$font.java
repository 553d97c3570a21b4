/*
 * Gives each font resource used by this package a fixed integer ID, as inlined compile-time
 * constants in the 0x7f09 range.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.presentation;

public final class R$font {
	public static final int kaspersky_sans_bold = 0x7f090000;
	public static final int kaspersky_sans_light = 0x7f090001;
	/**
	 * Indices 2 and 3 are skipped, so IDs here are not contiguous.
	 */
	public static final int kaspersky_sans_regular = 0x7f090004;
	public static final int kaspersky_sans_text_bold = 0x7f090005;
	public static final int kaspersky_sans_text_extra_bold = 0x7f090006;
	public static final int kaspersky_sans_text_medium = 0x7f090007;
	public static final int kaspersky_sans_text_regular = 0x7f090008;
	public static final int kaspersky_sans_text_semi_bold = 0x7f090009;

	private R$font() {
	}
}
