package unnamed;

/**
 * The header row of the recent entries list (EntityListLoader puts it first when the list has
 * entries; EntityListAdapter draws it as the empty-state indicator row). Declares no members.
 */
public final class NoOpCallback2 implements ListItem {
}
