/*
 * Pairs a label with the elapsedRealtime value read from service.zzaZ() at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public final class TimestampedLabel {
    public final String label;
    public final long timestamp;

    public TimestampedLabel(zzpg service, String str) {
        this.label = str;
        this.timestamp = service.zzaZ().elapsedRealtime();
    }
}
