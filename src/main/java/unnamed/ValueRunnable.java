/*
 * Runnable that passes its captured string to AnalyticsUserIDStore when kind is 0, and to
 * CodelessManager for any other kind.
 */
package unnamed;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class ValueRunnable implements Runnable {
    public final int kind;
    public final String value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsUserIDStore.יִ(this.value);
                return;
            default:
                CodelessManager.難經本義(this.value);
                return;
        }
    }

    /**
     * The string comes first and the kind second, the reverse of field order.
     */
    public ValueRunnable(String str, int i) {
        this.kind = i;
        this.value = str;
    }
}
