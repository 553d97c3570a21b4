/*
 * A function bound to one SQLiteEventStore and TransportContext. It takes an SQLiteDatabase and
 * returns the result of one of two static store methods, chosen by variant.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventStoreFunction implements StateHolder {
    public final int variant;
    public final SQLiteEventStore store;
    public final TransportContext transportContext;

    public EventStoreFunction(SQLiteEventStore sQLiteEventStore, TransportContext transportContext, int kind) {
        this.variant = kind;
        this.store = sQLiteEventStore;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be an SQLiteDatabase or the cast throws; variant 0 picks the
                // first method and any other variant the second.
                return SQLiteEventStore.ᵀ(this.store, this.transportContext, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.יּ(this.store, this.transportContext, (SQLiteDatabase) obj);
        }
    }
}
