package unnamed;

import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl;
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl;

/**
 * Builds SharedStateViewModel from its six bindings, in the order of its constructor; a new
 * instance on every get().
 */
public final class SharedStateViewModelFactory implements Provider3 {
    public final Provider3 modelMapperProvider;
    public final Provider3 dataDaoProvider;
    public final Provider3 insecureRepoProvider;
    public final Provider3 schedulersProvider;
    public final Provider3 otpRefresherProvider;
    public final Provider3 analyticsProvider;

    public SharedStateViewModelFactory(Provider3 modelMapperProvider, Provider3 dataDaoProvider, Provider3 insecureRepoProvider,
                                       Provider3 schedulersProvider, Provider3 otpRefresherProvider, Provider3 analyticsProvider) {
        this.modelMapperProvider = modelMapperProvider;
        this.dataDaoProvider = dataDaoProvider;
        this.insecureRepoProvider = insecureRepoProvider;
        this.schedulersProvider = schedulersProvider;
        this.otpRefresherProvider = otpRefresherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new SharedStateViewModel((ModelMapper) modelMapperProvider.get(), (DataDao) dataDaoProvider.get(),
                (InsecureDataRepositoryImpl) insecureRepoProvider.get(), (ThreadPools) schedulersProvider.get(),
                (OtpRefreshInteractorImpl) otpRefresherProvider.get(), (BrowserOpenTracker) analyticsProvider.get());
    }
}
