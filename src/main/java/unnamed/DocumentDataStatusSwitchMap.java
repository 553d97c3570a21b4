/*
 * Lookup table for switch statements over DocumentDataStatus. It maps each constant's ordinal to a
 * case number from 1 to 4. A slot left unset stays 0, which matches no case.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus;

public abstract class DocumentDataStatusSwitchMap {
  /**
   * Indexed by ordinal, not by case number.
   */
  public static final int $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus[];
  
  static {
    // Sized from values(), so every ordinal of the enum loaded at runtime is in range.
    $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus = new int[DocumentDataStatus.values().length];
    // Each assignment has its own guard. If a constant is missing at runtime, the NoSuchFieldError
    // is swallowed, that slot stays 0, and the other slots are still filled.
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus[DocumentDataStatus.DataReady.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus[DocumentDataStatus.DataLoading.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus[DocumentDataStatus.DataNotLoaded.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$doc$DocumentDataStatus[DocumentDataStatus.DataNotAvailable.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
