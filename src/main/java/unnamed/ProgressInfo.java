/*
 * Immutable value pairing a count of bytes read with a total size, with equality, hashing and text
 * form over both fields.
 */
package unnamed;

public final class ProgressInfo {
    public final long bytesRead;
    public final long totalSize;

    public ProgressInfo(long j, long j2) {
        this.bytesRead = j;
        this.totalSize = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressInfo)) {
            return false;
        }
        ProgressInfo progressInfo = (ProgressInfo) obj;
        return this.bytesRead == progressInfo.bytesRead && this.totalSize == progressInfo.totalSize;
    }

    public final int hashCode() {
        long j = this.bytesRead;
        long j2 = this.totalSize;
        // Each long is folded to an int by XOR of its two halves, then combined as
        // 31*h(bytesRead)+h(totalSize); e.g. (1, 2) hashes to 31+2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelpers.startWithLong(this.bytesRead, "ProgressInfo(bytesRead=", ", totalSize=");
        return TextAndPathHelpers.appendLongAndString(this.totalSize, ")", sb);
    }
}
