/*
 * Holds one bounded key-value map of user metadata and schedules a disk write after it changes.
 * putEntry updates the map under a lock and marks it changed. scheduleWrite then submits a write
 * task to the disk-write worker, allowing at most one pending task at a time.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class UserMetadataStore {
    public final UserMetadata metadata;
    public final AtomicMarkableReference mapRef;
    public final AtomicReference pendingWrite;
    public final boolean isLarge;

    public UserMetadataStore(UserMetadata userMetadata, boolean z) {
        this.metadata = userMetadata;
        this.pendingWrite = new AtomicReference(null);
        this.isLarge = z;
        // The map's bound is 8192 when the flag is set and 1024 otherwise. The mark starts false
        // and is set to true after each successful put.
        this.mapRef = new AtomicMarkableReference(new BoundedMap(z ? 8192 : 1024), false);
    }

    public final Map getMap() {
        return ((BoundedMap) this.mapRef.getReference()).getMap();
    }

    public final void scheduleWrite() {
        DispatchRunnable fg = new DispatchRunnable(this, 17);
        AtomicReference atomicReference;
        // Only the thread that swaps its task into the empty slot submits it. If the swap fails
        // but the slot has become empty again, the loop retries; if a task is already pending, the
        // method returns without submitting another.
        do {
            atomicReference = this.pendingWrite;
            if (atomicReference.compareAndSet(null, fg)) {
                this.metadata.crashlyticsWorkers.diskWrite.submit(fg);
                return;
            }
        } while (atomicReference.get() == null);
    }

    public final boolean putEntry(String str, String str2) {
        boolean zPut;
        synchronized (this) {
            zPut = ((BoundedMap) this.mapRef.getReference()).put(str, str2);
            if (zPut) {
                AtomicMarkableReference atomicMarkableReference = this.mapRef;
                atomicMarkableReference.set((BoundedMap) atomicMarkableReference.getReference(), true);
            }
        }
        // Scheduling happens after the lock is released and only when the put reported a change.
        if (zPut) {
            scheduleWrite();
        }
        return zPut;
    }
}
