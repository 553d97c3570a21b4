/*
 * Queues a view-state command that hands a key and a boolean to a DowngradeView's
 * toggleProgressDialog.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public final class BooleanSettingCommand extends ViewCommand<DowngradeView> {
    public final boolean enabled;
    public final String key;

    public BooleanSettingCommand(boolean enabled, String key) {
        // AddToEndStrategy appends the command to the view-state queue, so views attaching later
        // also receive it.
        super("toggleProgressDialog", AddToEndStrategy.class);
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final void apply(DowngradeView settingTarget) {
        // The constructor takes enabled first, but the view method takes the key first.
        settingTarget.toggleProgressDialog(this.key, this.enabled);
    }
}
