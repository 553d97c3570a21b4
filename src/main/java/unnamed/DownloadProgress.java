/*
 * Immutable value pairing a total byte count with the bytes downloaded so far, compared field by
 * field and printed as Downloading(...).
 */
package unnamed;

public final class DownloadProgress {
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    /**
     * The first argument is the total and the second is the bytes so far, so swapping them gives a
     * different value without any error.
     */
    public DownloadProgress(long j, long j2) {
        this.totalBytesToDownload = j;
        this.bytesDownloaded = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) obj;
        if (this.totalBytesToDownload != other.totalBytesToDownload) {
            return false;
        }
        return this.bytesDownloaded == other.bytesDownloaded;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier of 31: a total of 100 and 40
        // downloaded give 100 * 31 + 40 = 3140.
        return (Long.hashCode(this.totalBytesToDownload) * 31) + Long.hashCode(this.bytesDownloaded);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(")");
        return sb.toString();
    }
}
