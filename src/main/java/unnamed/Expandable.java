package unnamed;

/**
 * An item whose expanded state can be read, changed and matched.
 */
public interface Expandable
{
    boolean isExpanded();
    void setExpanded(boolean expanded);
    boolean isCollapsible();
    boolean isSameItem(Object item);
}
