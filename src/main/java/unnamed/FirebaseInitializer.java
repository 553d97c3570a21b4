package unnamed;

/**
 * Subscribes only when "firebase.enabled" is set. Otherwise it holds no subscriptions.
 */
public final class FirebaseInitializer {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final EntityRepository repository;

    public FirebaseInitializer(ConfigProperties config, Observable analyticsNS, Observable adNS, Observable adUserDataNS, EntityRepository repository) {
        this.repository = repository;
        if (config.readFlag("firebase.enabled")) {
            MultiCallback adMapper = new MultiCallback(27);
            MappedObservable mappedAd = new MappedObservable(adNS, adMapper, 0);
            MultiCallback adUserDataMapper = new MultiCallback(28);
            Observable mappedAdUserData = new MappedObservable(adUserDataNS, adUserDataMapper, 0);
            // combineLatest emits nothing until both the analytics stream and the mapped ad stream
            // have emitted once.
            Observable combined = Observable.combineLatest(analyticsNS, mappedAd, new MultiCallback(29));
            Observable derived = new DerivedObservable(combined, 0);
            // Every subscription runs on the IO scheduler and is held in the composite.
            TaskScheduler scheduler = TaskSchedulers.IO;
            Observable scheduled = derived.subscribeOn(scheduler);
            AutoInitConsumer consumer = new AutoInitConsumer(this, 0);
            ThrowableConsumer onError = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐡ;
            CompletionAction onComplete = io.reactivex.internal.functions.u96e3u7d93u672cu7fa9.ᐟ;
            this.disposables.add(scheduled.subscribe(consumer, onError, onComplete));
            this.disposables.add(mappedAdUserData.subscribeOn(scheduler).subscribe(new AutoInitConsumer(this, 1), onError, onComplete));
            // The raw adUserData stream is subscribed separately from its mapped form.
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
