/*
 * Static helper that returns a LifecycleRegistryOwner's Lifecycle by delegating to its
 * getLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtils {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
