/*
 * Switch lookup table for OpenDbViewModel$State. It maps the ordinals of SET_MP, RESET_MP_WELCOME,
 * RESET_MP, CHANGE_MP and RESET_MP_COMPLETE to case numbers 1 to 5. Switch code looks up a state's
 * ordinal here and branches on the number. Any state not listed, or missing at runtime, reads as 0
 * and takes the default branch.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel$State;

public abstract class OpenDbStateSwitchMap2 {
  /**
   * Indexed by ordinal; holds case numbers, not ordinals.
   */
  public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State;

  static {
    // Sized from values() at class load, so every runtime ordinal is a valid index.
    $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State = new int[OpenDbViewModel$State.values().length];
    // Separate guards mean a NoSuchFieldError for one state leaves only that slot at 0.
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.SET_MP.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP_WELCOME.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.CHANGE_MP.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP_COMPLETE.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
