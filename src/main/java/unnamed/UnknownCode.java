/*
 * Value object for an int code: two instances are equal when their codes match, the hash equals
 * the code itself, and toString gives Unknown(code=5) for 5.
 */
package unnamed;

public final class UnknownCode implements ExtendedMarker2 {
    public final int code;

    public UnknownCode(int i) {
        this.code = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownCode)) {
            return false;
        }
        return this.code == ((UnknownCode) obj).code;
    }

    public int hashCode() {
        return Integer.valueOf(this.code).hashCode();
    }

    public String toString() {
        return "Unknown(code=" + this.code + ")";
    }
}
