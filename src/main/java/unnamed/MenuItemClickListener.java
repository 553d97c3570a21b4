package unnamed;

/**
 * The click target AboutTermsAndConditionsListView.setMenuItemClickListener takes: the list view
 * wraps it in a TaggedAdapter (kind 2), whose onIndexedEvent opens the screen for the tapped
 * position from the target's owner. It declares no members of its own.
 */
public interface MenuItemClickListener {
}
