package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public final class PutStringsAction extends ViewCommand<DowngradeView> {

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
    public final void apply(DowngradeView paramSetting) {
        paramSetting.showErrorDialog(key, value);
    }
}
