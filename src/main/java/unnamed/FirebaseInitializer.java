/*
 * When the config flag firebase.enabled is set, subscribes to three RxJava streams and keeps every
 * subscription in one CompositeDisposable; otherwise it subscribes to nothing. Mapped adNS values
 * are joined with analyticsNS through combineLatest and feed AutoInitConsumer kind 0. Mapped
 * adUserDataNS values feed AutoInitConsumer kind 1, and raw adUserDataNS values feed an
 * ErrorConsumer. All three subscribe on the shared io scheduler, and finalize disposes them when
 * the object is collected.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

public final class FirebaseInitializer {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final EntityRepository repository;

    public FirebaseInitializer(ConfigProperties config, Observable analyticsNS, Observable adNS, Observable adUserDataNS, EntityRepository repository) {
        this.repository = repository;
        if (config.readFlag("firebase.enabled")) {
            MultiCallback adMapper = new MultiCallback(27);
            Observable mappedAd = adNS.map(adMapper);
            MultiCallback adUserDataMapper = new MultiCallback(28);
            Observable mappedAdUserData = adUserDataNS.map(adUserDataMapper);
            Observable combined = Observable.combineLatest(analyticsNS, mappedAd, new MultiCallback(29));
            // combineLatest emits nothing until both sources have produced a value, and equal
            // consecutive results are then dropped, so consumer 0 runs only on a change.
            Observable derived = combined.distinctUntilChanged();
            io.reactivex.Scheduler scheduler = ExecutorSchedulers.ioScheduler;
            Observable scheduled = derived.subscribeOn(scheduler);
            AutoInitConsumer consumer = new AutoInitConsumer(this, 0);
            io.reactivex.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
            this.disposables.add(scheduled.subscribe(consumer, onError, onComplete));
            this.disposables.add(mappedAdUserData.subscribeOn(scheduler).subscribe(new AutoInitConsumer(this, 1), onError, onComplete));
            this.disposables.add(adUserDataNS.subscribeOn(scheduler).subscribe(new ErrorConsumer(0), onError, onComplete));
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        try {
            this.disposables.dispose();
        } finally {
            super.finalize();
        }
    }
}
