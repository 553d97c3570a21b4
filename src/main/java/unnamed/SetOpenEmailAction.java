/*
 * An immutable action carrying one openEmail flag, with equals, hashCode and toString all based
 * only on that flag.
 */
package unnamed;

public final class SetOpenEmailAction implements ProvidersSource {
    public final boolean openEmail;

    public SetOpenEmailAction(boolean openEmail) {
        this.openEmail = openEmail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SetOpenEmailAction) {
            SetOpenEmailAction that = (SetOpenEmailAction) other;
            return this.openEmail == that.openEmail;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal actions
        // always hash alike.
        return this.openEmail ? 1231 : 1237;
    }

    public String toString() {
        return ShapePathUtils.concatBoolean("SetOpenEmail(openEmail=", ")", this.openEmail);
    }
}
