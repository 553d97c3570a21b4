package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public final class PutStringsAction extends ViewCommand<ChangeListener3> {

    public final String value;
    public final String key;

    public PutStringsAction(String to, String from) {
        super("showErrorDialog", SkipStrategy.class);
        this.key = to;
        this.value = from;
    }

    /**
     * Shows the error dialog on the given screen.
     */
    @Override
    public final void apply(ChangeListener3 paramSetting) {
        paramSetting.showErrorDialog(key, value);
    }
}
