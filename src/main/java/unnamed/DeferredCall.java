/*
 * Runnable that performs one deferred call on its target, with the call chosen by kind. Kind 0
 * smooth-scrolls a MaterialCalendar's list to the position given by argument. Kind 1 updates a
 * NavigationBarItemView's active indicator layout using argument. Any other kind passes the target
 * and argument to zabq.zak.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredCall(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MaterialCalendar) this.target).recyclerView.smoothScrollToPosition(this.argument);
                break;
            case 1:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                navigationBarItemView.updateActiveIndicatorLayoutParams(this.argument);
                break;
            // Covers every kind except 0 and 1, so the target must be a zabq here or the cast
            // throws ClassCastException.
            default:
                zabq client = (zabq) this.target;
                zabq.zak(client, this.argument);
                break;
        }
    }
}
