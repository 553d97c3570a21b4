/*
 * Maps each font resource name to the int ID that Android font lookups such as
 * ResourcesCompat.getFont take; its ten values run consecutively from 2131296256 to 2131296265,
 * all above every drawable ID.
 */
package com.dorrarex.passwordmanager.shared;

public final class R$font {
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

  /**
   * The private constructor blocks instances, so the fields are read only statically.
   */
  private R$font() {
  }
}
