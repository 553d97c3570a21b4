package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigFetcher implements PurchaseSource, io.reactivex.CompletableOnSubscribe {
    public final int kind;
    public final long cacheExpiration;
    public final Object source;

    @Override
    public Object apply(Object opaque) {
        // Kind 1 expects a TransportContext source and any other kind an SQLiteEventStore. In both
        // cases cacheExpiration is passed on as the limit.
        switch (kind) {
            case 1:
                TransportContext context = (TransportContext) source;
                SQLiteDatabase db = (SQLiteDatabase) opaque;
                long limit = cacheExpiration;
                return SQLiteEventStore.ﾟ(limit, context, db);
            default:
                SQLiteEventStore store = (SQLiteEventStore) source;
                db = (SQLiteDatabase) opaque;
                long limit1 = cacheExpiration;
                return SQLiteEventStore.ᵛ(store, limit1, db);
        }
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter observer) {
        RemoteConfigFeatures source = (RemoteConfigFeatures) this.source;
        long cacheExpiration = this.cacheExpiration;
        // When the flag is off, the observer is neither completed nor failed and gets no signal at
        // all.
        if (observer.isDisposed() || !source.configFlags.getBoolean("firebase.enabled")) {
            return;
        }
        if (!source.ensureRemoteConfig()) {
            if (observer.isDisposed()) {
                return;
            }
            observer.tryOnError(new IllegalStateException("Cannot initialize remote config"));
        } else {
            // Tasks.await blocks the calling thread, so this must run off the main thread.
            // Disposal is checked between steps so the work can stop early.
            try {
                if (!observer.isDisposed()) {
                    Task compose = source.remoteConfig.fetch(cacheExpiration);
                    Tasks.await(compose);
                    if (!observer.isDisposed()) {
                        Task compose2 = source.remoteConfig.activate();
                        Tasks.await(compose2);
                        if (!observer.isDisposed()) {
                            observer.onComplete();
                        }
                    }
                }
            } catch (Throwable th) {
                if (!observer.isDisposed()) {
                    observer.tryOnError(th);
                }
            }
        }
    }

    public RemoteConfigFetcher(Object o, int kind, long cacheExpiration) {
        this.kind = kind;
        this.source = o;
        this.cacheExpiration = cacheExpiration;
    }

    /**
     * Fixes kind to 1, which is the TransportContext branch of apply.
     */
    public RemoteConfigFetcher(TransportContext transportContext, long cacheExpiration) {
        this.kind = 1;
        this.cacheExpiration = cacheExpiration;
        this.source = transportContext;
    }
}
