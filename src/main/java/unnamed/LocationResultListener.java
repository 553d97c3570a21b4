/*
 * Completion listener that passes a location task's outcome to a waiting thread through a shared
 * reference and a latch. On completion it stores the task's result in the reference only if the
 * task succeeded, then counts the latch down. Kind 0 expects a LocationAvailability result, and
 * any other kind a Location.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationResultListener implements OnCompleteListener {
    public final int kind;
    public final AtomicReference resultRef;
    public final CountDownLatch latch;

    public LocationResultListener(AtomicReference atomicReference, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.resultRef = atomicReference;
        this.latch = countDownLatch;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            // The latch is counted down whether or not the task succeeded, so a thread waiting on
            // it is released even after a failure. In that case it finds the reference unchanged.
            case 0:
                if (task.isSuccessful()) {
                    AtomicReference atomicReference = this.resultRef;
                    atomicReference.set((LocationAvailability) task.getResult());
                }
                this.latch.countDown();
                return;
            default:
                if (task.isSuccessful()) {
                    AtomicReference atomicReference2 = this.resultRef;
                    atomicReference2.set((Location) task.getResult());
                }
                this.latch.countDown();
                return;
        }
    }
}
