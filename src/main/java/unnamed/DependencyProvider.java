package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import com.dorrarex.passwordmanager.importpassword.database.ImportDao;

/**
 * Builds one of three objects from two providers, chosen by kind. Each provider is cast to the
 * type its kind expects.
 */
public final class DependencyProvider implements Provider3 {
    /** The app's graph holder: true until the Application has run every eager initializer. */
    public static final AtomicBoolean dirty = new AtomicBoolean(true);
    /** The main component, built on its first use. */
    public static volatile kotlin.Lazy<Object> mainLazy;
    /** The startup component, published after the eager initializers have run. */
    public static volatile StartupComponent startup;

    public static StartupComponent requireStartup() {
        StartupComponent component = startup;
        if (component == null) {
            throw new IllegalStateException("The startup component is not built yet");
        }
        return component;
    }

    public static Object main() {
        // mainLazy is set before startup, so a published startup component means it is there.
        requireStartup();
        return mainLazy.getValue();
    }

    public final int kind;
    public final ActionCallback3 firstProvider;
    public final ActionCallback3 secondProvider;

    public DependencyProvider(ActionCallback3 actionCallback3, ActionCallback3 actionCallback32, int i) {
        this.kind = i;
        this.firstProvider = actionCallback3;
        this.secondProvider = actionCallback32;
    }

    @Override
    public final Object get() {
        // Every call builds a new instance; nothing is cached.
        switch (this.kind) {
            case 0:
                return new AutofillUi((Context) ((ProviderGetter) this.firstProvider).get(), (DatasetRemoteViewsFactory) ((ContextServiceFactory) this.secondProvider).get());
            case 1:
                return new ImportViewModel((ImportDao) ((DatabaseProvider) this.firstProvider).get(), (BannerVisibilityController) this.secondProvider.get());
            default:
                return new OtpViewModel((DataDao) ((Provider3) this.firstProvider).get(), (ThreadPools) ((Provider3) this.secondProvider).get());
        }
    }
}
