/*
 * Request handler for a fixed request code that forwards its status checks and its handling to an
 * ActivityHandler. Each method maps one handler query onto the matching delegate call.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

public final class PermissionRequestDelegate implements ActivityRequestHandler {
    public final ActivityHandler delegate;

    public PermissionRequestDelegate(ActivityHandler activityHandler) {
        delegate = activityHandler;
    }

    @Override
    public final int getRequestCode() {
        // Constant request code that identifies this handler's requests.
        return 48215;
    }

    @Override
    public final boolean isHandled() {
        return delegate.isEnabled();
    }

    @Override
    public final boolean shouldFinish() {
        return delegate.isActive();
    }

    /**
     * Handling just attaches the delegate to the given activity.
     */
    @Override
    public final void handle(BaseAppCompatActivity activity) {
        delegate.attachTo(activity);
    }
}
