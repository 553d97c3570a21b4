/*
 * Stateless scenario value meant to be used through INSTANCE; equality is by class, so any
 * instance equals any other and all share one constant hash.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario;

public final class NotLoggedInNotBoundScenario implements AccountBasedLicenseScenario {
    public static final NotLoggedInNotBoundScenario INSTANCE = new NotLoggedInNotBoundScenario();

    @Override
    public final boolean isLoggedInScenario() {
        // The answer comes from AccountBasedScenarioChecks.isSupportedScenario applied to this
        // object.
        return AccountBasedScenarioChecks.isSupportedScenario(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotLoggedInNotBoundScenario);
    }

    @Override
    public final int hashCode() {
        return 188562348;
    }

    @Override
    public final String toString() {
        return "NotLoggedInAndLicenseIsNotBound";
    }
}
