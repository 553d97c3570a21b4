/*
 * Maps font names to int resource IDs, all beginning with 0x7f09 and rising down the list.
 */
package com.dorrarex.uikit2;

public final class R$font {
  public static final int kaspersky_sans_bold = 0x7f090000;
  public static final int kaspersky_sans_light = 0x7f090001;
  public static final int kaspersky_sans_regular = 0x7f090004;
  /**
   * These five blank finals get 0x7f090005 to 0x7f090009 in the static block, directly after
   * kaspersky_sans_regular at 0x7f090004; no field here holds 0x7f090002 or 0x7f090003.
   */
  public static final int kaspersky_sans_text_bold;
  public static final int kaspersky_sans_text_extra_bold;
  public static final int kaspersky_sans_text_medium;
  public static final int kaspersky_sans_text_regular;
  public static final int kaspersky_sans_text_semi_bold;

  // Assigned at class init so the values are not inlined as compile-time constants.
  static {
    kaspersky_sans_text_bold = 0x7f090005;
    kaspersky_sans_text_extra_bold = 0x7f090006;
    kaspersky_sans_text_medium = 0x7f090007;
    kaspersky_sans_text_regular = 0x7f090008;
    kaspersky_sans_text_semi_bold = 0x7f090009;
  }

  private R$font() {
  }
}
