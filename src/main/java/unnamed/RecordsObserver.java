package unnamed;

/**
 * Told when the entity list's records change (EntityListAdapter's handler, message 100, once a
 * load has finished): the adapter redraws its rows and tells its own observer.
 */
public interface RecordsObserver {
    void notifyChanged();

    /** A finished load shows its records through notifyChanged. */
    default void refresh() {
        notifyChanged();
    }
}
