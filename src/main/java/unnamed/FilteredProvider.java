package unnamed;

/**
 * The FCM bindings AppComponent builds over a union set (ActionHolder's fourth and fifth lazies,
 * which MessagingState reads): kind 0 the Messaging of the data-message listeners in the set, any
 * other kind the TokenDispatcher that hands a new token to the reporters in the set. The variant
 * is not read.
 */
public final class FilteredProvider implements Provider3 {
    public final Variant variant;
    public final UnionSetProvider sets;
    public final int kind;

    public FilteredProvider(Variant variant, UnionSetProvider sets, int kind) {
        this.variant = variant;
        this.sets = sets;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Messaging(sets);
            default:
                return new TokenDispatcher(AppConfigs.lazy(sets));
        }
    }
}
