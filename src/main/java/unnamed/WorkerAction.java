/*
 * Zero-argument function bound to one Worker: kind 0 passes it to one static Worker helper, any
 * other kind to the other, and the helper's result is returned.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerAction implements Function0 {
    public final int kind;
    public final Worker worker;

    public WorkerAction(Worker worker, int i) {
        this.kind = i;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Worker.יּ(this.worker);
            default:
                return Worker.יִ(this.worker);
        }
    }
}
