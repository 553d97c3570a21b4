/*
 * A queued view command that calls changeFlashlightState on the attached PermissionView.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlashlightStateCommand
extends ViewCommand<PermissionView> {
    final QrScannerViewState presenter;

    public FlashlightStateCommand(QrScannerViewState qrScannerViewState) {
        // OneExecutionStateStrategy applies the command once and then drops it from the view
        // state, so a view that reattaches does not replay it.
        super("changeFlashlightState", OneExecutionStateStrategy.class);
        this.presenter = qrScannerViewState;
    }

    @Override
    public void apply(PermissionView permissionView) {
        permissionView.changeFlashlightState();
    }
}
