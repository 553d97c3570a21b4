/*
 * Holds the context and the two clocks that data transport runtime parts read.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class RuntimeDependencies {
    public final Context context;
    public final Clock uptimeClock;
    public final Clock wallClock;

    /**
     * The second argument becomes wallClock and the third uptimeClock, the opposite of the order
     * in which the fields are declared, so callers must pass the wall clock first.
     */
    public RuntimeDependencies(Context context2, Clock clock, Clock clock2) {
        this.context = context2;
        this.wallClock = clock;
        this.uptimeClock = clock2;
    }
}
