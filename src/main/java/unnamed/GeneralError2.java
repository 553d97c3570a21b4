/*
 * An auth error identified only by an integer code, with value equality on that code.
 */
package unnamed;

public final class GeneralError2 implements AuthError {

    public final int code;

    public GeneralError2(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GeneralError2))
            return false;
        GeneralError2 other = (GeneralError2) obj;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        // The code itself is used as the hash, which stays consistent with equals because equal
        // errors share a code.
        return code;
    }

    @Override
    public final String toString() {
        return ComposeNodeUpdater.format(code, "GeneralError(code=", ")");
    }
}
