/*
 * Result value that holds an integer code. Equality and hashCode depend only on that code, so two
 * instances with the same code are equal and hash alike.
 */
package unnamed;

public final class GeneralError implements MykUrlResult {
    public final int code;

    public GeneralError(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GeneralError) && this.code == ((GeneralError) obj).code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "GeneralError(code=" + this.code + ")";
    }
}
