/*
 * Immutable pair of a split file and its split id, with value equality on both.
 */
package unnamed;

import java.io.File;

public final class SplitFileInfo extends AbstractSplitFileInfo {
    public final File splitFile;
    public final String splitId;

    public SplitFileInfo(File file, String str) {
        this.splitFile = file;
        // A null splitId is rejected with a NullPointerException naming the field.
        if (str != null) {
            this.splitId = str;
            return;
        }
        throw new NullPointerException("Null splitId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractSplitFileInfo) {
            SplitFileInfo other = (SplitFileInfo) obj;
            return this.splitFile.equals(other.splitFile) && this.splitId.equals(other.splitId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, so file hash h and id hash k give ((h ^
        // 1000003) * 1000003) ^ k, with int overflow simply wrapping.
        return (this.splitFile.hashCode() ^ 1000003) * 1000003 ^ this.splitId.hashCode();
    }

    @Override
    public final String toString() {
        return "SplitFileInfo{splitFile=" + this.splitFile.toString() + ", splitId=" + this.splitId + "}";
    }
}
