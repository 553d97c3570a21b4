/*
 * Moxy view command that calls showPermissionDenied on the view; its OneExecutionStateStrategy
 * runs it once instead of replaying it to reattached views.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ShowPermissionDeniedCommand extends ViewCommand<PermissionView> {
    final QrScannerViewState viewState;

    public ShowPermissionDeniedCommand(QrScannerViewState qrScannerViewState) {
        super("showPermissionDeniedState", OneExecutionStateStrategy.class);
        this.viewState = qrScannerViewState;
    }

    @Override
    public void apply(PermissionView permissionView) {
        permissionView.showPermissionDenied();
    }
}
