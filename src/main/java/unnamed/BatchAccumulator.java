/*
 * Gathers events into one batch while keeping a running size total and a timestamp list that stays
 * index-aligned with the events. addEvent is the only entry point: it creates both lists on first
 * use, refuses events that fail the bucket or size checks, and otherwise appends. A false result
 * means either that the event was refused or that it was added and filled the batch.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;

public final class BatchAccumulator {
    public zzid currentBatch;
    public ArrayList events;
    public long accumulatedSize;
    public ArrayList timestamps;
    public final zzpg measurementService;

    public BatchAccumulator(zzpg service) {
        this.measurementService = service;
    }

    public final boolean addEvent(long timestamp, zzhs event) {
        Preconditions.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }

        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }

        // Events of one batch must belong to the same hour
        if (!this.events.isEmpty() && ((zzhs) this.events.get(0)).zzf() / 1000L / 60L / 60L != event.zzf() / 1000L / 60L / 60L) {
            // The event is refused with no state change. Because zzf() is integer-divided by
            // 3,600,000, values of 7,200,000 and 10,799,999 share bucket 2, while 10,800,000 falls
            // in bucket 3.
            return false;
        } else {
            // The candidate's size is added before the check, so the limit is exclusive: with a
            // limit of 100 and 90 already held, an event of size 10 gives 100 and is refused.
            long newSize = accumulatedSize + (long) event.zzcn();
            zzpg service = this.measurementService;
            // When this flag check passes, the size limit applies only once events is non-empty,
            // so a first event of any size is accepted; otherwise even the first event is limited.
            if (service.zzd().zzp((String) null, zzfy.zzbd)) {
                if (!this.events.isEmpty()) {
                    service.zzd();
                    if (newSize >= (long) zzal.zzG()) {
                        return false;
                    }
                }
            } else {
                service.zzd();
                if (newSize >= (long) zzal.zzG()) {
                    return false;
                }
            }

            // State changes only after every check has passed, so a refused event leaves the total
            // and both lists untouched.
            this.accumulatedSize = newSize;
            this.events.add(event);
            this.timestamps.add(timestamp);
            int size = this.events.size();
            service.zzd();
            // The count limit is at least 1 even if the configured value is zero or negative. With
            // a limit of 3, the first two additions return true and the third is kept but returns
            // false.
            if (size < Math.max(1, ((Integer) zzfy.zzj.zzb(null)))) {
                return true;
            } else {
                return false;
            }
        }
    }
}
