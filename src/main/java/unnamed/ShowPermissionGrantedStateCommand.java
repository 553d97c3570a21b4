/*
 * Moxy view command that calls showPermissionGranted on the attached view. With the one-execution
 * strategy it is applied once and not replayed to views attached later.
 */
package unnamed;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ShowPermissionGrantedStateCommand
        extends ViewCommand<PermissionView> {
    final QrScannerViewState viewState;

    public ShowPermissionGrantedStateCommand(QrScannerViewState viewState) {
        super("showPermissionGrantedState", OneExecutionStateStrategy.class);
        this.viewState = viewState;
    }

    @Override
    public void apply(PermissionView viewStub) {
        viewStub.showPermissionGranted();
    }
}
