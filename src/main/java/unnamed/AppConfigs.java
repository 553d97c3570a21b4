package unnamed;

import javax.inject.Provider;

/**
 * Dagger's double check: wraps a provider so that the instance is built once, on the first get(),
 * even when several threads ask at the same time. singleton/provider/wrap/create give it as a
 * provider, lazy/lazyOf/of as a lazy value; a provider that is already one is returned as is.
 */
public final class AppConfigs implements Provider3, EntityRepository, LazyValue {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider provider;
    private volatile Object instance = UNINITIALIZED;

    private AppConfigs(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // The instance now stands for the provider, which may be collected.
                    provider = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return instance != UNINITIALIZED;
    }

    public static AppConfigs create(Provider provider) {
        if (provider instanceof AppConfigs) {
            return (AppConfigs) provider;
        }
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        return new AppConfigs(provider);
    }

    public static AppConfigs singleton(Provider provider) {
        return create(provider);
    }

    public static AppConfigs provider(Provider provider) {
        return create(provider);
    }

    public static AppConfigs wrap(Provider provider) {
        return create(provider);
    }

    public static AppConfigs lazy(Provider provider) {
        return create(provider);
    }

    public static AppConfigs lazyOf(Provider provider) {
        return create(provider);
    }

    public static AppConfigs of(Provider provider) {
        return create(provider);
    }
}
