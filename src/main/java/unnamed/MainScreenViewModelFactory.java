package unnamed;

import com.dorrarex.passwordmanager.mainscreen.domain.FirstSyncUseCase;
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl;
import com.dorrarex.passwordmanager.otp.HasOtpChecker;
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl;
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl;

/**
 * Builds the main list's MainScreenViewModelImpl from its nine bindings, in the order of its
 * constructor; a new instance on every get(). The kind is the factory's id in the fragment's graph
 * and picks nothing here.
 */
public final class MainScreenViewModelFactory implements Provider3 {
    public final Provider3 dataDaoProvider;
    public final Provider3 analyticsProvider;
    public final Provider3 schedulersProvider;
    public final Provider3 insecureRepoProvider;
    public final Provider3 modelMapperProvider;
    public final Provider3 otpRefresherProvider;
    public final Provider3 checkHasOtpProvider;
    public final Provider3 firstSyncProvider;
    public final Provider3 fileOperationsProvider;
    public final int kind;

    public MainScreenViewModelFactory(Provider3 dataDaoProvider, Provider3 analyticsProvider, Provider3 schedulersProvider,
                                      Provider3 insecureRepoProvider, Provider3 modelMapperProvider,
                                      Provider3 otpRefresherProvider, Provider3 checkHasOtpProvider,
                                      Provider3 firstSyncProvider, Provider3 fileOperationsProvider, int kind) {
        this.dataDaoProvider = dataDaoProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulersProvider = schedulersProvider;
        this.insecureRepoProvider = insecureRepoProvider;
        this.modelMapperProvider = modelMapperProvider;
        this.otpRefresherProvider = otpRefresherProvider;
        this.checkHasOtpProvider = checkHasOtpProvider;
        this.firstSyncProvider = firstSyncProvider;
        this.fileOperationsProvider = fileOperationsProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new MainScreenViewModelImpl((DataDao) dataDaoProvider.get(), (BrowserOpenTracker) analyticsProvider.get(),
                (ThreadPools) schedulersProvider.get(), (InsecureDataRepositoryImpl) insecureRepoProvider.get(),
                (ModelMapper) modelMapperProvider.get(), (OtpRefreshInteractorImpl) otpRefresherProvider.get(),
                (HasOtpChecker) checkHasOtpProvider.get(), (FirstSyncUseCase) firstSyncProvider.get(),
                (FileOperationsDataStore) fileOperationsProvider.get());
    }
}
