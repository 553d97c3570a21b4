package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object delegate;

    public DispatchingExecutor(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 2 wraps the task at priority 1, and the remaining kinds post it to a main-looper
        // object.
        switch (this.kind) {
            case 2:
                ((Executor) this.delegate).execute(new PriorityRunnable(1, runnable));
                return;
            case 3:
                ((Handler) this.delegate).post(runnable);
                return;
            default:
                ((zza) this.delegate).post(runnable);
                return;
        }
    }

    /**
     * Creates an executor posting to the main looper.
     */
    public DispatchingExecutor(int i) {
        this.kind = i;
        // Kind 4 wraps the main looper in zza, and any other kind in a Handler. execute casts
        // delegate by the same kind.
        switch (i) {
            case 4:
                this.delegate = new zza(Looper.getMainLooper());
                return;
            default:
                this.delegate = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
