/*
 * Applies a "pauseScanning" command to the view by calling pauseScanning on it. Under
 * OneExecutionStateStrategy the command runs once and is not replayed to views that attach later.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PauseScanningCommand extends ViewCommand<PermissionView> {
    final QrScannerViewState viewState;

    public PauseScanningCommand(QrScannerViewState viewState) {
        super("pauseScanning", OneExecutionStateStrategy.class);
        this.viewState = viewState;
    }

    @Override
    public void apply(PermissionView viewClass) {
        viewClass.pauseScanning();
    }
}
