/*
 * Holds int identifiers for font resources as compile-time constants sharing the upper half
 * 0x7f09, rising in name order from 0x7f090000 to 0x7f090009.
 */
package com.dorrarex.platform.components.ui_kit.accompanist.compose;

public final class R$font {
  public static final int kaspersky_sans_bold = 0x7f090000;

  public static final int kaspersky_sans_light = 0x7f090001;

  /**
   * The value jumps here from 0x7f090001 to 0x7f090004, so the eight values are not contiguous.
   */
  public static final int kaspersky_sans_regular = 0x7f090004;

  public static final int kaspersky_sans_text_bold = 0x7f090005;

  public static final int kaspersky_sans_text_extra_bold = 0x7f090006;

  public static final int kaspersky_sans_text_medium = 0x7f090007;

  public static final int kaspersky_sans_text_regular = 0x7f090008;

  public static final int kaspersky_sans_text_semi_bold = 0x7f090009;

  private R$font() {}
}
