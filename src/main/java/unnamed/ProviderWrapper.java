package unnamed;

/**
 * A provider of the autofill component whose kind picks what get() builds from its three stored
 * providers; each call builds a new instance. Kind 1: the request handler (context, logger, package
 * verifier); kind 6: the fill-data use case (repository, authentication gate, logger); kind 7: the
 * update-fill-data use case (repository, authentication gate, fill-data builder).
 */
public final class ProviderWrapper implements Provider3 {
    public final ActionCallback3 first;
    public final ActionCallback3 second;
    public final ActionCallback3 third;
    public final int kind;

    public ProviderWrapper(ActionCallback3 first, ActionCallback3 second, ActionCallback3 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new AutofillRequestHandler((android.content.Context) this.first.get(), (AutofillLogger) this.second.get(), (PackageVerifier) this.third.get());
            case 6:
                return new SwitchingAdapter((MultiRoleHolder) this.first.get(), (AutofillProgressHelper) this.second.get(), (AutofillLogger) this.third.get());
            case 7:
                return new SwitchingAdapter((MultiRoleHolder) this.first.get(), (AutofillProgressHelper) this.second.get(), (RequestParser) this.third.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
