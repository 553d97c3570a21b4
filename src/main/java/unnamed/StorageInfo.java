/*
 * Value object of file count, used space and capacity, with field-wise equality and a matching
 * hash and text form.
 */
package unnamed;

public final class StorageInfo {

    public final int fileCount;
    public final long totalUsedSpace;
    public final long maxCapacity;

    public StorageInfo(int i, long j, long j2) {
        this.fileCount = i;
        this.totalUsedSpace = j;
        this.maxCapacity = j2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) object;
        // Equality requires all three fields to match; hashCode uses the same three, so equal
        // objects hash equally.
        if (this.fileCount != storageInfo.fileCount) {
            return false;
        }
        if (this.totalUsedSpace != storageInfo.totalUsedSpace) {
            return false;
        }
        return this.maxCapacity == storageInfo.maxCapacity;
    }

    @Override
    public final int hashCode() {
        // Combines fields as (fileCount·31 + hash(totalUsedSpace))·31 + hash(maxCapacity), each
        // long folded by XOR of its high and low 32 bits; fileCount 1 with both longs at 0 gives
        // 961.
        int i = this.fileCount * 31;
        long j = this.totalUsedSpace;
        int j2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
        long j3 = this.maxCapacity;
        return j2 + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "StorageInfo(fileCount=" + this.fileCount + ", totalUsedSpace=" + this.totalUsedSpace + ", maxCapacity=" + this.maxCapacity + ")";
    }
}
