/*
 * Holds eight font IDs as compile-time int constants sharing the 0x7f09 prefix, read statically by
 * name.
 */
package com.dorrarex.platform.components.licensing.activation.di_connector;

public final class R$font {
  public static final int kaspersky_sans_bold=0x7f090000;
  
  public static final int kaspersky_sans_light=0x7f090001;
  
  /**
   * The value skips from 0x7f090001 to 0x7f090004, so font IDs cannot be derived by counting.
   */
  public static final int kaspersky_sans_regular=0x7f090004;
  
  public static final int kaspersky_sans_text_bold=0x7f090005;
  
  public static final int kaspersky_sans_text_extra_bold=0x7f090006;
  
  public static final int kaspersky_sans_text_medium=0x7f090007;
  
  public static final int kaspersky_sans_text_regular=0x7f090008;
  
  public static final int kaspersky_sans_text_semi_bold=0x7f090009;
  
  private R$font() {}
}
