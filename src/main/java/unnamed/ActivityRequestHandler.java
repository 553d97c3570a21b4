/*
 * Contract for a request an activity handles, reporting completion, finishing and its request
 * code.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

public interface ActivityRequestHandler {
    void handle(BaseAppCompatActivity activity);

    boolean isHandled();

    boolean shouldFinish();

    int getRequestCode();
}
