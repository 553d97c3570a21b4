package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public final class BooleanSettingCommand extends ViewCommand<ChangeListener3> {
    public final boolean enabled;
    public final String key;

    public BooleanSettingCommand(boolean enabled, String key) {
        super("toggleProgressDialog", AddToEndStrategy.class);
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final void apply(ChangeListener3 settingTarget) {
        settingTarget.toggleProgressDialog(this.key, this.enabled);
    }
}
