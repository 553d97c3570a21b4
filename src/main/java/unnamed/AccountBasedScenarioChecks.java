/*
 * Classifies an account-based license scenario by its runtime type, answering true only for the
 * five logged-in or activation-link scenario classes listed below.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario;

public abstract class AccountBasedScenarioChecks {
    public static boolean isHandledScenario(AccountBasedLicenseScenario accountBasedLicenseScenario) {
        // Subclasses of these types also pass, and a null scenario fails every instanceof test, so
        // it yields false.
        return accountBasedLicenseScenario instanceof LoggedInAndLicenseNotBoundScenario
                || accountBasedLicenseScenario instanceof LoggedInAndLicenseBoundToCurrentAccount
                || accountBasedLicenseScenario instanceof LoggedInAndLicenseOnOtherAccountScenario
                || accountBasedLicenseScenario instanceof ActivationLinkLoggedInEmailMatch2
                || accountBasedLicenseScenario instanceof ActivationLinkEmailMismatch;
    }

    public static boolean isSupportedScenario(AccountBasedLicenseScenario accountBasedLicenseScenario) {
        return isHandledScenario(accountBasedLicenseScenario);
    }
}
