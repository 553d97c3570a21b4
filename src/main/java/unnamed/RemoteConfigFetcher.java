/*
 * Bridges blocking Task calls into an RxJava Completable, checking disposal before each step so
 * that a cancelled subscriber stops further work.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * Fetches and activates the remote config (kind 0, for AgreementsManager); R8's merged library
 * lambdas over SQLiteEventStore are not kept.
 */
public final class RemoteConfigFetcher implements io.reactivex.CompletableOnSubscribe {
    public final int kind;
    public final long cacheExpiration;
    public final Object source;

    @Override
    public void subscribe(io.reactivex.CompletableEmitter observer) {
        // source is cast to RemoteConfigFeatures whatever kind holds.
        RemoteConfigFeatures source = (RemoteConfigFeatures) this.source;
        long cacheExpiration = this.cacheExpiration;
        // When the firebase.enabled flag is off, the method returns without completing or
        // erroring, so the Completable does not terminate.
        if (observer.isDisposed() || !source.configFlags.readFlag("firebase.enabled")) {
            return;
        }
        if (!source.ensureRemoteConfig()) {
            if (observer.isDisposed()) {
                return;
            }
            observer.tryOnError(new IllegalStateException("Cannot initialize remote config"));
        } else {
            // Tasks.await blocks until each task ends, so fetch finishes before activate starts.
            // Any throwable, such as a failed task, an interruption or await's rejection on the
            // main thread, goes to tryOnError.
            try {
                if (!observer.isDisposed()) {
                    Tasks.await(source.remoteConfig.fetch(cacheExpiration));
                    if (!observer.isDisposed()) {
                        Tasks.await(source.remoteConfig.activate());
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
}
