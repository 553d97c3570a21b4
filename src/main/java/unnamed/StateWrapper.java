/*
 * A `DictionaryHolder` subclass that adds no behaviour of its own and only passes its
 * `ActionContext` to the parent.
 */
package unnamed;

public final class StateWrapper extends DictionaryHolder {
    public StateWrapper(ActionContext context) {
        super(context);
    }
}
