/*
 * Sums up an EnumMap of ActivityHandler values in two flags: active when any handler is enabled,
 * and handled when any handler is handled. refresh recomputes both and runs once in the
 * constructor, so it must be called again after the handlers change. An empty map leaves both
 * flags false.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class PermissionGroupState implements ActivityRequestHandler {
    public final Map states;
    /**
     * Volatile, so a thread that reads the flags sees the result of the latest refresh.
     */
    public volatile boolean active;
    public volatile boolean handled;

    @Override
    public final int getRequestCode() {
        return 0;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isHandled() {
        return this.handled;
    }

    @Override
    public final void onAttach(BaseAppCompatActivity baseAppCompatActivity) {
    }

    public final void refresh() {
        boolean anyHandled = false;
        boolean anyEnabled = false;
        for (ActivityHandler activityHandler : (Collection<ActivityHandler>) this.states.values()) {
            if (activityHandler.isEnabled()) {
                anyEnabled = true;
            }
            if (activityHandler.isHandled()) {
                anyHandled = true;
            }
        }
        this.active = anyEnabled;
        this.handled = anyHandled;
    }

    public PermissionGroupState(EnumMap enumMap) {
        this.states = enumMap;
        refresh();
    }
}
