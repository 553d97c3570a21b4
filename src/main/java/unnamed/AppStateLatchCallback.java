/*
 * Releases one count of the shared CountDownLatch for each received app state other than
 * InitializingApp, letting a waiting thread continue once initialization has passed.
 */
package unnamed;

import com.dorrarex.passwordmanager.starter.AppState;

import java.util.concurrent.CountDownLatch;

public final class AppStateLatchCallback implements ResultConsumer {
    public final CountDownLatch latch;

    public AppStateLatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override // unnamed.ResultConsumer
    public void accept(Object obj) {
        AppState appState = (AppState) obj;
        if (appState != AppState.InitializingApp) {
            latch.countDown();
        }
    }
}
