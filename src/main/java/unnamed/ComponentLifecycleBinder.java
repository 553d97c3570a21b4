package unnamed;

public final class ComponentLifecycleBinder implements LifecycleDelegate2 {
    public final Lifecycle2 registry;
    public final LifecycleDelegate3 firstListener;
    public final ObserverRegistry secondRegistry;
    public final LifecycleDelegate3 secondListener;

    public ComponentLifecycleBinder(Lifecycle2 registry, LifecycleDelegate3 firstListener,
                                    ObserverRegistry secondRegistry, LifecycleDelegate3 secondListener) {
        this.registry = registry;
        this.firstListener = firstListener;
        this.secondRegistry = secondRegistry;
        this.secondListener = secondListener;
    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onDestroy() {
        // Only onDestroy does work: each listener is removed from the registry it was paired with
        // in the constructor, first then second. The other callbacks are empty.
        this.registry.removeListener(this.firstListener);
        this.secondRegistry.removeListener(this.secondListener);
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }
}
