package unnamed;

/**
 * Adds no behavior to ObjectHolder beyond being its own distinct type: a navigation step that
 * shows its value as a message (CheckUcpPresenter posts the check's error text; the check
 * dialog's receiver shows it).
 */
public final class TypeKey extends ObjectHolder {
    public TypeKey(Object obj) {
        super(obj);
    }
}
