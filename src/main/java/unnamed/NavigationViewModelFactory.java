package unnamed;

/**
 * Builds NavigationViewModel from the DAO and the schedulers; a new instance on every get(). The
 * kind is the factory's id in the fragment's graph and picks nothing here.
 */
public final class NavigationViewModelFactory implements Provider3 {
    public final Provider3 dataDaoProvider;
    public final Provider3 schedulersProvider;
    public final int kind;

    public NavigationViewModelFactory(Provider3 dataDaoProvider, Provider3 schedulersProvider, int kind) {
        this.dataDaoProvider = dataDaoProvider;
        this.schedulersProvider = schedulersProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new NavigationViewModel((DataDao) dataDaoProvider.get(), (ThreadPools) schedulersProvider.get());
    }
}
