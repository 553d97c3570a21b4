/*
 * Callback for a synchronization run: its start, each image synchronized, and the final result
 * with a need_sync flag.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;

public interface SyncListener {
    void onSynchronizationFinished(SynchronizationResult result, boolean need_sync);

    void onSyncStarted();

    void onImageSynchronized(ImageSynchronizationResult result);
}
