/*
 * Switch lookup table for ErrorActivationAction. It maps the ordinals of the seven listed
 * constants to case numbers 1 to 7, in the order the assignments appear. Code that switches on the
 * action indexes this array by ordinal and branches on the number it finds. That keeps the
 * branches stable even if the enum's declaration order differs from this listing.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;

public abstract class ErrorActivationActionSwitchMap {
  /**
   * Holds 0 for any ordinal not assigned below, and 0 falls through to the default branch.
   */
  public static final int $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[];

  static {
    // One slot per constant present when the class loads.
    $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction = new int[ErrorActivationAction.values().length];
    // A NoSuchFieldError for a constant that is absent is caught here, so that slot stays 0 and
    // the rest still load.
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.Close.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.Retry.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.GoToMyK.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.Authorization.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.HelpTimeNotSync.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.HelpTechSupport.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    // The highest case number, 7, lands in whichever slot BuyLicense's ordinal gives.
    try {
      $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction[ErrorActivationAction.BuyLicense.ordinal()] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
