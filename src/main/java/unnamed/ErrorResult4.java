/*
 * Sync status carrying an integer error code, with value equality on that code.
 */
package unnamed;

public final class ErrorResult4 extends SyncStatus {
    public final int code;

    public ErrorResult4(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ErrorResult4)) {
            return false;
        } else {
            ErrorResult4 other = (ErrorResult4) obj;
            return this.code == other.code;
        }
    }

    @Override
    public final int hashCode() {
        // The code itself serves as the hash, consistent with equals.
        return this.code;
    }

    @Override
    public final String toString() {
        // Builds the text from the Error(code= prefix, the code and a closing parenthesis.
        return ComposeNodeUpdater.format(this.code, "Error(code=", ")");
    }
}
