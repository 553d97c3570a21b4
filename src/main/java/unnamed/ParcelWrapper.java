package unnamed;

/**
 * DictionaryHolder subclass that only passes its ActionContext up to the parent constructor.
 */
public final class ParcelWrapper extends DictionaryHolder {
    public ParcelWrapper(ActionContext actionContext) {
        super(actionContext);
    }
}
