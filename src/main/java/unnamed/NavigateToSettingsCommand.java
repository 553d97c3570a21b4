/*
 * A one-shot view command that tells a PermissionView to open settings.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigateToSettingsCommand extends ViewCommand<PermissionView> {
    final QrScannerViewState presenter;

    public NavigateToSettingsCommand(QrScannerViewState qrScannerViewState) {
        // OneExecutionStateStrategy runs the command once for the attached view and does not
        // replay it to views that attach later.
        super("navigateToSettings", OneExecutionStateStrategy.class);
        this.presenter = qrScannerViewState;
    }

    @Override // moxy.viewstate.ViewCommand
    public void apply(PermissionView permissionView) {
        permissionView.navigateToSettings();
    }
}
