/*
 * A stateless error marker: all instances compare equal, hash to 0 and print a fixed text with a
 * null renewal form.
 */
package unnamed;

public final class GoToRenewalScreen2 implements ActivationErrorContract {
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GoToRenewalScreen2);
    }

    @Override
    public final String toString() {
        return "GoToRenewalScreen(renewalForm=null)";
    }
}
