/*
 * Immutable value holding whether the trial opt-out applies, with equality and hashing on that
 * flag.
 */
package unnamed;

public final class LicenseScenarioDetails {
    public final boolean isTrialOptOut;

    public LicenseScenarioDetails(boolean isTrialOptOut) {
        this.isTrialOptOut = isTrialOptOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LicenseScenarioDetails)) {
            return false;
        } else {
            LicenseScenarioDetails other = (LicenseScenarioDetails) obj;
            return this.isTrialOptOut == other.isTrialOptOut;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode constants, so equal instances share a hash.
        return this.isTrialOptOut ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text label is LicenseCustomerScenarioDetails, not the class name.
        return ShapePathUtils.concatBoolean("LicenseCustomerScenarioDetails(isTrialOptOut=", ")", this.isTrialOptOut);
    }
}
