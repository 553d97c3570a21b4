/*
 * Maps eight font names to integer resource identifiers as compile-time constants, on a final
 * class that cannot be instantiated.
 */
package com.dorrarex.platform.components.appupdate.impl;

public final class R$font {
  public static final int kaspersky_sans_bold = 2131296256;
  
  public static final int kaspersky_sans_light = 2131296257;
  
  /**
   * Values skip 2131296258 and 2131296259 here, and no field in this class holds them.
   */
  public static final int kaspersky_sans_regular = 2131296260;
  
  public static final int kaspersky_sans_text_bold = 2131296261;
  
  public static final int kaspersky_sans_text_extra_bold = 2131296262;
  
  public static final int kaspersky_sans_text_medium = 2131296263;
  
  public static final int kaspersky_sans_text_regular = 2131296264;
  
  public static final int kaspersky_sans_text_semi_bold = 2131296265;
  
  private R$font() {}
}
