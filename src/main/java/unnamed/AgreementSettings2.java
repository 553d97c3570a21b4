package unnamed;

import com.dorrarex.passwordmanager.bl.AgreementsManager;
import com.dorrarex.passwordmanager.shared.WebportalAgreementChecker$Status;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class AgreementSettings2 {
    public final Set agreementListeners = Collections.synchronizedSet(new HashSet());

    /**
     * True only when flag 57 is set and counter 58 is below 7. The preferences are closed before
     * the result is used.
     */
    public static boolean shouldRetryWebportal() {
        SettingsGroup preferences = PreferencesProvider.getAppSettings();
        int intValue = ((Integer) preferences.get(58)).intValue();
        boolean booleanValue = ((Boolean) preferences.get(57)).booleanValue();
        preferences.close();
        return booleanValue && intValue < 7;
    }

    /**
     * Reports the stored web portal agreement state (setting 57 accepted, 58 its version) to the
     * listeners again, so each registers it as it stands.
     */
    public final void checkAgreement() {
        for (Object agreementListener : new HashSet(this.agreementListeners)) {
            ((AgreementsManager) agreementListener).updateWebportalAgreement();
        }
    }

    /**
     * Stores the user's answer to the web portal agreement for the current version (7), as the
     * first start does, and tells the listeners.
     */
    public final void setAgreementAccepted(boolean accepted) {
        AppSettings2.setInt(58, 7);
        AppSettings2.setBoolean(57, accepted);
        for (Object agreementListener : new HashSet(this.agreementListeners)) {
            ((AgreementsManager) agreementListener).updateWebportalAgreement();
        }
    }

    public final void resetAgreements() {
        // Writes the same keys 58 and 57 that shouldRetryWebportal reads. A counter of 7 fails its
        // below-7 check.
        AppSettings2.setInt(58, 7);
        AppSettings2.setBoolean(57, true);
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without breaking the loop.
        for (Object agreementListener : new HashSet(this.agreementListeners)) {
            WebportalAgreementChecker$Status status = WebportalAgreementChecker$Status.NotAccepted;
            ((AgreementsManager) agreementListener).updateWebportalAgreement();
        }
    }
}
