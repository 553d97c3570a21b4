/*
 * Zero-argument callback bound to one Room InvalidationTracker; invoke calls one of three static
 * helpers on it, chosen by mode 0, mode 1 or any other mode value.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerInvoker implements Function0 {
    public final int mode;
    public final InvalidationTracker tracker;


    public InvalidationTrackerInvoker(InvalidationTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        // mode is final, so one instance always calls the same helper.
        switch(this.mode) {
            case 0:
                return InvalidationTracker.יּ(this.tracker);
            case 1:
                return InvalidationTracker.難經本義(this.tracker);
            default:
                return InvalidationTracker.יִ(this.tracker);
        }
    }
}
