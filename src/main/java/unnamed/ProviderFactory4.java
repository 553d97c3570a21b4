/*
 * Builds either a DataDaoImpl or a MainScreenViewModelImpl from nine injected providers, picked by
 * the selector fixed at construction. The same nine fields feed both constructors in different
 * roles, so what each provider must supply depends on the selector. Passing them in the wrong
 * order compiles, but fails with ClassCastException when get() runs. Each get() call builds a new
 * object and calls the providers' get() again, except for the four that DataDaoImpl takes through
 * AppConfigs.lazy.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl;
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl;
import com.dorrarex.passwordmanager.otp.HasOtpChecker;
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl;
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl;

public final class ProviderFactory4 implements Provider3 {

    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;
    public final Provider3 fifthProvider;
    public final Provider3 sixthProvider;
    public final Provider3 seventhProvider;
    public final Provider3 eighthProvider;
    public final Provider3 ninthProvider;
    /**
     * Read on every get(), never changed after construction.
     */
    public final int selector;

    public ProviderFactory4(
            Provider3 firstProvider,
            Provider3 secondProvider,
            Provider3 thirdProvider,
            Provider3 fourthProvider,
            Provider3 fifthProvider,
            Provider3 sixthProvider,
            Provider3 seventhProvider,
            Provider3 eighthProvider,
            Provider3 ninthProvider,
            int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
    }

    @Override
    public final Object get() {
        Object object;
        // Selector 0 builds DataDaoImpl, and every other value builds MainScreenViewModel, so an
        // unexpected selector never throws here.
        switch (this.selector) {
            case 0:
                // Positions matter: the first provider supplies the Database, and the second to
                // fifth are handed over through AppConfigs.lazy without their get() being called
                // here. The remaining four supply thread pools, the OTP code repository, the
                // entity cache and the sync service.
                object = new DataDaoImpl(
                        (Database) this.firstProvider.get(),
                        AppConfigs.lazy(this.secondProvider),
                        AppConfigs.lazy(this.thirdProvider),
                        AppConfigs.lazy(this.fourthProvider),
                        AppConfigs.lazy(this.fifthProvider),
                        (ThreadPools) this.sixthProvider.get(),
                        (OtpCodeRepository2) this.seventhProvider.get(),
                        (DatabaseEntityCache) this.eighthProvider.get(),
                        (SyncService) this.ninthProvider.get()
                );
                return object;

            default:
                                // The same fields are read in different roles here: DataDao,
                                // browser open tracker, thread pools, insecure-data repository,
                                // model mapper, OTP refresh interactor, OTP checker, sync manager
                                // holder and file-operations store.
                                object = new MainScreenViewModelImpl(
                        (DataDao) (this.firstProvider).get(),
                        (BrowserOpenTracker) (this.secondProvider).get(),
                        (ThreadPools) (this.thirdProvider).get(),
                        (InsecureDataRepositoryImpl) (this.fourthProvider).get(),
                        (ModelMapper) (this.fifthProvider).get(),
                        (OtpRefreshInteractorImpl) (this.sixthProvider).get(),
                        (HasOtpChecker) (this.seventhProvider).get(),
                        (SyncManagerHolder) (this.eighthProvider).get(),
                        (FileOperationsDataStore) (this.ninthProvider).get()
                );
                return object;
        }
    }
}
