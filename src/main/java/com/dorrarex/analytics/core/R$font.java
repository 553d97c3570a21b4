/*
 * Holds ten named int constants for font names, unbroken from 0x7f090000 to 0x7f090009, in a class
 * that its private constructor keeps from being instantiated.
 */
package com.dorrarex.analytics.core;

public final class R$font {
  public static final int kaspersky_sans_bold=0x7f090000;
  
  public static final int kaspersky_sans_light=0x7f090001;
  
  public static final int kaspersky_sans_mono_bold=0x7f090002;
  
  public static final int kaspersky_sans_mono_regular=0x7f090003;
  
  public static final int kaspersky_sans_regular=0x7f090004;
  
  public static final int kaspersky_sans_text_bold=0x7f090005;
  
  public static final int kaspersky_sans_text_extra_bold=0x7f090006;
  
  public static final int kaspersky_sans_text_medium=0x7f090007;
  
  public static final int kaspersky_sans_text_regular=0x7f090008;
  
  public static final int kaspersky_sans_text_semi_bold=0x7f090009;
  
  /**
   * With this private constructor the only one, the fields are reached statically.
   */
  private R$font() {}
}
