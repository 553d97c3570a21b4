/*
 * Function object that captures a long. Depending on the variant code, it subtracts its argument
 * from that long or passes the long with a database or cursor to SQLiteEventStore helpers.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventStoreMapper implements KeySelector, StateHolder {
    public final int variant;
    public final long value;

    public EventStoreMapper(long j, int i) {
        this.variant = i;
        this.value = j;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                long j = this.value;
                long j2 = ((Long) obj).longValue();
                // Example: a captured 1000 applied to 250 yields 750. A null argument throws
                // NullPointerException on unboxing.
                return Long.valueOf(j - j2);
            case 1:
                return SQLiteEventStore.ʵ(this.value, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.難經本義(this.value, (Cursor) obj);
        }
    }
}
