package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerSupplier implements ItemClickHandler {
    public volatile Handler handler;

    @Override
    public final Object get() {
        Handler handler = this.handler;
        if (handler == null) {
            // The volatile field and the second null check under the lock mean that two callers
            // racing on the first call still create only one Handler.
            synchronized (this) {
                handler = this.handler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    this.handler = handler;
                }
            }
        }
        return handler;
    }
}
