/*
 * ItemAction subtype built around one ExpandableItem, adding nothing beyond the superclass.
 */
package unnamed;

public final class SourceWrapper
        extends ItemAction {

    public SourceWrapper(ExpandableItem item) {
        super(item);
    }
}
