/*
 * Maps each font resource name to an int ID; every value shares the upper half 0x7f09, so none can
 * equal a drawable ID in R$drawable, whose values all start with 0x7f08.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.di_connector;

public final class R$font {
  public static final int kaspersky_sans_bold = 0x7f090000;
  public static final int kaspersky_sans_light = 0x7f090001;
  public static final int kaspersky_sans_regular = 0x7f090004;
  public static final int kaspersky_sans_text_bold = 0x7f090005;
  public static final int kaspersky_sans_text_extra_bold = 0x7f090006;
  public static final int kaspersky_sans_text_medium = 0x7f090007;
  public static final int kaspersky_sans_text_regular = 0x7f090008;
  public static final int kaspersky_sans_text_semi_bold = 0x7f090009;

  private R$font() {}
}
