/*
 * Contract for a handler that attaches to an activity and to a Cancellable2 listener, and reports
 * whether it is active and whether it is enabled.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

public interface ActivityHandler {
    boolean isActive();

    void attachTo(final BaseAppCompatActivity baseAppCompatActivity);

    void attachListener(final Cancellable2 Model);

    boolean isEnabled();
}
