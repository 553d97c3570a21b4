/*
 * Two callbacks, each receiving the LifecycleListener that was added or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(LifecycleListener lifecycleListener);

    void onItemRemoved(LifecycleListener lifecycleListener);
}
