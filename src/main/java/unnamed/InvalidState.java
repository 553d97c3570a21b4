/*
 * Value object keyed by one int code: equal codes mean equal objects, and hashCode is the code
 * itself. toString builds its text through ComposeNodeUpdater.concatWrapped from the code, a
 * prefix and a closing parenthesis.
 */
package unnamed;

public final class InvalidState extends AppUtils3 {

    public final int code;

    public InvalidState(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so instanceof here admits only InvalidState itself.
        if (!(object instanceof InvalidState)) {
            return false;
        }
        return this.code == ((InvalidState) object).code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return ComposeNodeUpdater.concatWrapped(this.code, "InvalidState(code=", ")");
    }
}
