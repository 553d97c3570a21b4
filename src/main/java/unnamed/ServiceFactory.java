/*
 * A provider that builds one of five objects on each get call, taking every constructor argument
 * from one of four stored providers. The variant is fixed by the constructor used, and it decides
 * what is built and which slot feeds which argument. Several branches cast a slot to a narrower
 * provider type, so each slot must hold the type its variant casts to. Each get call builds a new
 * instance.
 */
package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl;
import com.dorrarex.passwordmanager.share.ShareViewModelImpl;

public final class ServiceFactory implements ActionCallback3 {
    /**
     * Chooses the branch in get; every value above 3 builds the autofill update prompt view model.
     */
    public final int variant;
    public final ActionCallback3 first;
    public final ActionCallback3 second;
    public final ActionCallback3 third;
    public final ActionCallback3 fourth;

    /**
     * The only constructor that takes the variant as a parameter, and so the only one able to set
     * 1, 4 or higher. first must be a ProviderGetter, and third a DependencyProvider, which cases
     * 1 and 4 cast it to.
     */
    public ServiceFactory(ProviderGetter first, ActionCallback3 second, DependencyProvider third, ActionCallback3 fourth, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Variant 0: fourth feeds the credentials store, second the logger, and third must
                // be a ContextServiceFactory.
                return new MultiRoleHolder((AutofillDaoHolder) ((ProviderGetter) this.first).get(), (CredentialsStore) this.fourth.get(), (AppComponentProvider) ((ContextServiceFactory) this.third).get(), (AutofillLogger) this.second.get());
            case 1:
                return new DisclaimerPresenter((Context) ((ProviderGetter) this.first).get(), (AutofillUseCase) ((ManagerProvider) this.second).get(), (AutofillUi) ((DependencyProvider) this.third).get(), (AutofillLogger) this.fourth.get());
            case 2:
                // Variant 2: the database comes from fourth, the time provider from second, the
                // entity cache from first and the thread pools from third.
                return new OtpCodeRepository2((Database) this.fourth.get(), (OtpTimeProviderImpl) this.second.get(), (DatabaseEntityCache) ((SwitchingProvider2) this.first).get(), (ThreadPools) this.third.get());
            case 3:
                // Variant 3 casts every slot to Provider3.
                return new ShareViewModelImpl((Context) ((Provider3) this.first).get(), (DataDao) ((Provider3) this.fourth).get(), (ThreadPools) ((Provider3) this.second).get(), (FileOperationsDataStore) ((Provider3) this.third).get());
            default:
                return new AutofillUpdatePromptViewModel((Context) ((ProviderGetter) this.first).get(), (SwitchingAdapter) ((ProviderWrapper) this.second).get(), (AutofillUi) ((DependencyProvider) this.third).get(), (AutofillLogger) this.fourth.get());
        }
    }

    /**
     * Fixes variant 0. Its parameters are named after their target slots, so argument order
     * differs from slot order: the second argument is stored in fourth and the fourth in second.
     */
    public ServiceFactory(ProviderGetter first, ActionCallback3 fourth, ContextServiceFactory third, ActionCallback3 second) {
        this.variant = 0;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * Variant 3: all four slots must be Provider3 instances, because case 3 casts each of them.
     */
    public ServiceFactory(ActionCallback3 first, ActionCallback3 fourth, ActionCallback3 second, ActionCallback3 third) {
        this.variant = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 2; first must be a SwitchingProvider2 because case 2 casts it.
     */
    public ServiceFactory(ActionCallback3 fourth, ActionCallback3 second, SwitchingProvider2 first, ActionCallback3 third) {
        this.variant = 2;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
