package unnamed;

import android.content.Context;

/**
 * The id selects which object get() builds. Each call builds a new instance and reads both getters
 * again.
 */
public final class ProviderFactory implements ActionCallback3 {
    public final int id;
    public final ActionCallback3 dependencyGetter;
    public final ProviderGetter contextGetter;

    public ProviderFactory(ProviderGetter contextGetter, ActionCallback3 dependencyGetter, int id) {
        this.id = id;
        this.contextGetter = contextGetter;
        this.dependencyGetter = dependencyGetter;
    }

    @Override // unnamed.ActionCallback3
    public final Object get() {
        // Ids 0, 4 and default need a SynonymMatcher dependency, and ids 1–3 need an
        // AutofillLogger. A mismatched getter fails with ClassCastException.
        switch (this.id) {
            case 0:
                Context context = (Context) this.contextGetter.get();
                Object object = this.dependencyGetter.get();
                return new AutofillFieldClassifier(context, (SynonymMatcher) object);
            case 1:
                Context context2 = (Context) this.contextGetter.get();
                Object object2 = this.dependencyGetter.get();
                return new CredentialsStore(context2, (AutofillLogger) object2);
            case 2:
                Context context3 = (Context) this.contextGetter.get();
                Object object3 = this.dependencyGetter.get();
                return new KpmAutofillServiceSelector(context3, (AutofillLogger) object3);
            case 3:
                Context context4 = (Context) this.contextGetter.get();
                Object object4 = this.dependencyGetter.get();
                return new RecentFillItemStorage(context4, (AutofillLogger) object4);
            case 4:
                Context context5 = (Context) this.contextGetter.get();
                Object object5 = this.dependencyGetter.get();
                return new AutofillFieldClassifier2(context5, (SynonymMatcher) object5);
            // Any id other than 0–4, negatives included, builds AutofillFieldClassifier3.
            default:
                Context context6 = (Context) this.contextGetter.get();
                Object object6 = this.dependencyGetter.get();
                return new AutofillFieldClassifier3(context6, (SynonymMatcher) object6);
        }
    }
}
