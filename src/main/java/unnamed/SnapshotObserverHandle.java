/*
 * ObserverHandle whose dispose hands the stored target to one of three calls picked by kind. Kind
 * 0 casts the target to Function2 and kind 1 to Function1, each for a Snapshot.Companion helper,
 * and any other kind casts it to SnapshotObserver for a SnapshotObserverKt helper.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {

    public final Object target;

    public final int kind;

    @Override
    public final void dispose() {
        // The target's runtime type must match its kind, otherwise dispose throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Snapshot.Companion) null).יִ((Function2) this.target);
                return;
            case 1:
                ((Snapshot.Companion) null).難經本義((Function1) this.target);
                return;
            default:
                SnapshotObserverKt.יִ((SnapshotObserver) this.target);
                return;
        }
    }

    public SnapshotObserverHandle(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
