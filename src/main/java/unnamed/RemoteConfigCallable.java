/*
 * Callable over FirebaseRemoteConfig, with kind choosing the work.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the result of the one-letter static helper on
                // FirebaseRemoteConfig. Any other kind returns getInfo().
                return FirebaseRemoteConfig.ᗮ(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
