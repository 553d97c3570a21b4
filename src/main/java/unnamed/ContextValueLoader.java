package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

public final class ContextValueLoader implements AdvertisingIdProvider {
    public final Context context;

    public ContextValueLoader(Context context) {
        this.context = context;
    }

    @Override
    public final String getAdvertisingId() {
        TimeUnit unit = TimeUnit.SECONDS;
        // blockingGet() blocks the caller until the result arrives. The lookup runs on the
        // background scheduler with a timeout of 2 seconds; a failure or timeout gives "".
        return (String) Single.fromCallable(new SecurityCheckTask(this, 12)).subscribeOn(ExecutorSchedulers.DEFAULT).timeout(2L, unit).onErrorReturnItem("").blockingGet();
    }
}
