package unnamed;

import com.dorrarex.passwordmanager.otp.HasOtpChecker;
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl;
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl;

/**
 * The provider NavAccountFragment's injection builds per binding id over the main component (the
 * fragment scope's own switching provider, not the component-level SwitchingProvider). The ids
 * follow the parameter order of the view-model factories the fragment feeds them to: 0 the
 * browser-open tracker, 1 the context, 2 the billing checker, 3 the DAO, 4 the file operations
 * store, 5 the first-sync use case, 6 the insecure-data repository, 7 the licence manager, 8 the
 * model mapper, 9 the one-time-code refresher, 10 the has-codes check, 11 the schedulers, 12 the
 * cloud client. Unscoped bindings (0, 8, 9, 10) are built anew on every get().
 */
public final class FragmentSwitchingProvider implements Provider3 {
    public final AppComponent component;
    public final int id;

    public FragmentSwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new BrowserOpenTracker();
            case 1:
                return component.getContext();
            case 2:
                return component.billingCheckerProvider.get();
            case 3:
                return component.entityDaoProvider.get();
            case 4:
                return component.provider126.get();
            case 5:
                return component.firstSyncUseCaseProvider.get();
            case 6:
                return component.provider80.get();
            case 7:
                return component.licenseManagerProvider.get();
            case 8:
                return new ModelMapper(component.getContext(), (OtpTimeProviderImpl) component.otpCodeProvider.get(),
                        AppConfigs.lazy(component.licenseManagerProvider));
            case 9:
                return new OtpRefreshInteractorImpl((DataDao) component.entityDaoProvider.get(),
                        (ThreadPools) component.schedulerProvider.get(), (OtpTimeProviderImpl) component.otpCodeProvider.get());
            case 10:
                return new HasOtpChecker((DataDao) component.entityDaoProvider.get(),
                        AppConfigs.lazy(component.synchManagerProvider), (ThreadPools) component.schedulerProvider.get());
            case 11:
                return component.schedulerProvider.get();
            case 12:
                return component.ucpClientProvider.get();
            default:
                throw new AssertionError(id);
        }
    }
}
