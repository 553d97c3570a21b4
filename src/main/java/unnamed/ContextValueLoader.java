package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ContextValueLoader implements AdvertisingIdProvider {
    public final Context context;

    public ContextValueLoader(Context context) {
        this.context = context;
    }

    @Override
    public final String getAdvertisingId() {
        TimeUnit unit = TimeUnit.SECONDS;
        // get() blocks the caller until the chained result arrives. The lookup runs on the
        // background scheduler with a timeout of 2.
        return (String) new ChainedObservable(new SingleWrapper(new SecurityCheckTask(this, 12), 2).runOn(ExecutorSchedulers.background).timeout(2L), new GestureAdapter(3), null).get();
    }
}
