/*
 * Value type for an integer error code, equal and hashed by the code alone.
 */
package unnamed;

public final class ErrorCode2 implements ErrorValue {
    public final int code;

    public ErrorCode2(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ErrorCode2) && this.code == ((ErrorCode2) obj).code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        int i = this.code;
        // For code 404 this yields "Error(code=404)".
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
