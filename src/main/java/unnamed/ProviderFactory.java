/*
 * Provider that builds one of six object types, selected by id. Each call to get builds a new
 * instance and calls both stored getters again. The Context always comes from contextGetter and
 * the second dependency from dependencyGetter. Ids 0 to 4 each map to one type, and every other id
 * builds AutofillFieldClassifier3.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ActionCallback3 {
    public final int id;
    public final ActionCallback3 dependencyGetter;
    public final ProviderGetter contextGetter;

    public ProviderFactory(ProviderGetter contextGetter, ActionCallback3 dependencyGetter, int id) {
        // id is fixed at construction, so one factory always produces the same type.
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
                return new AutofillFieldClassifier((Context) this.contextGetter.get(), (SynonymMatcher) this.dependencyGetter.get());
            case 1:
                return new CredentialsStore((Context) this.contextGetter.get(), (AutofillLogger) this.dependencyGetter.get());
            case 2:
                return new KpmAutofillServiceSelector((Context) this.contextGetter.get(), (AutofillLogger) this.dependencyGetter.get());
            case 3:
                return new RecentFillItemStorage((Context) this.contextGetter.get(), (AutofillLogger) this.dependencyGetter.get());
            case 4:
                return new AutofillFieldClassifier2((Context) this.contextGetter.get(), (SynonymMatcher) this.dependencyGetter.get());
            default:
                // Reached for any id outside 0 to 4, including negative ids.
                return new AutofillFieldClassifier3((Context) this.contextGetter.get(), (SynonymMatcher) this.dependencyGetter.get());
        }
    }
}
