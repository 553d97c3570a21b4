package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * What the autofill component (AppComponent's ContextProviders constructor) takes from the app: the
 * context, the authentication gate, the package verifier, the autofill data source (read as
 * primaryProvider and autofillDaoProvider) and the log sink.
 */
public final class ComponentRegistry {
    public final Provider<Context> contextProvider;
    public final Provider<AutofillProgressHelper> firstProvider;
    public final Provider<PackageVerifier> verifierProvider;
    public final Provider<Object> primaryProvider;
    public final Provider<Object> autofillDaoProvider;
    public final Provider<Object> secondaryProvider;

    public ComponentRegistry(ActionCallback3 context, ActionCallback3 authGate, ActionCallback3 verifier, ActionCallback3 autofillDao, ActionCallback3 logSink) {
        this.contextProvider = () -> (Context) context.get();
        this.firstProvider = () -> (AutofillProgressHelper) authGate.get();
        this.verifierProvider = () -> (PackageVerifier) verifier.get();
        this.primaryProvider = autofillDao::get;
        this.autofillDaoProvider = autofillDao::get;
        this.secondaryProvider = logSink::get;
    }
}
