/*
 * Runnable that passes its `ComputableLiveData` to one of two static methods. `kind` 0 calls
 * `難經本義`, and any other value calls `יִ`. The choice is fixed at construction, so one class can
 * serve both tasks.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableRefreshTask implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableRefreshTask(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.liveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComputableLiveData.難經本義(this.liveData);
                return;
            default:
                ComputableLiveData.יִ(this.liveData);
                return;
        }
    }
}
