/*
 * Adds nothing to ItemAction; it only passes the ExpandableItem to its constructor.
 */
package unnamed;

public final class ListenerWrapper extends ItemAction {
    public ListenerWrapper(ExpandableItem expandableItem) {
        super(expandableItem);
    }
}
