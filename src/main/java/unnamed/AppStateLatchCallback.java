package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.dorrarex.passwordmanager.starter.AppState;

import java.util.concurrent.CountDownLatch;

public final class AppStateLatchCallback implements ConsumerCallback, Continuation {
    public final CountDownLatch latch;

    public AppStateLatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override // unnamed.ConsumerCallback
    public void accept(Object obj) {
        AppState appState = (AppState) obj;
        // Every state except InitializingApp counts down once, so repeated non-initializing states
        // keep decrementing until the latch reaches zero; a null state also counts down.
        if (appState != AppState.InitializingApp) {
            latch.countDown();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return Utils.難經本義(latch, task);
    }
}
