package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PauseScanningCommand extends ViewCommand<PermissionView> {
    final QrScannerViewState presenter;

    public PauseScanningCommand(QrScannerViewState presenter) {
        // With OneExecutionStateStrategy the command runs once and is not replayed to views that
        // attach later.
        super("pauseScanning", OneExecutionStateStrategy.class);
        this.presenter = presenter;
    }

    @Override
    public void apply(PermissionView viewClass) {
        viewClass.pauseScanning();
    }
}
