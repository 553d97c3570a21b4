/*
 * ItemAction subclass that only passes its ExpandableItem to the parent.
 */
package unnamed;

public final class PublisherWrapper extends ItemAction {
    public PublisherWrapper(ExpandableItem expandableItem) {
        super(expandableItem);
    }
}
