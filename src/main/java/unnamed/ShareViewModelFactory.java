package unnamed;

import android.content.Context;

import com.dorrarex.passwordmanager.share.ShareViewModelImpl;

/**
 * Builds the share flow's ShareViewModelImpl from the context, the DAO, the schedulers and the
 * file operations store, in the order of its constructor; a new instance on every get().
 */
public final class ShareViewModelFactory implements Provider3 {
    public final Provider3 contextProvider;
    public final Provider3 dataDaoProvider;
    public final Provider3 schedulersProvider;
    public final Provider3 fileOperationsProvider;

    public ShareViewModelFactory(Provider3 contextProvider, Provider3 dataDaoProvider, Provider3 schedulersProvider,
                                 Provider3 fileOperationsProvider) {
        this.contextProvider = contextProvider;
        this.dataDaoProvider = dataDaoProvider;
        this.schedulersProvider = schedulersProvider;
        this.fileOperationsProvider = fileOperationsProvider;
    }

    @Override
    public Object get() {
        return new ShareViewModelImpl((Context) contextProvider.get(), (DataDao) dataDaoProvider.get(),
                (ThreadPools) schedulersProvider.get(), (FileOperationsDataStore) fileOperationsProvider.get());
    }
}
