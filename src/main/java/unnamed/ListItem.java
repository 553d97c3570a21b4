package unnamed;

/**
 * What the entry lists show: every vault entity (IEntity) and a recent web account are list items.
 */
public interface ListItem {
}
