/*
 * Moxy view command that carries a scan type and the result text to the view.
 */
package unnamed;

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ShowScanResultCommand extends ViewCommand<PermissionView> {
    final QrScannerViewState viewState;
    public final ScanType scanType;
    public final String resultText;

    public ShowScanResultCommand(QrScannerViewState qrScannerViewState, ScanType scanType, String text) {
        // Under OneExecutionStateStrategy the command runs once and is then dropped from the view
        // state, so a recreated view does not receive the result again.
        super("showScanResult", OneExecutionStateStrategy.class);
        this.viewState = qrScannerViewState;
        this.scanType = scanType;
        this.resultText = text;
    }

    @Override
    public void apply(PermissionView permissionView) {
        permissionView.showScanResult(this.scanType, this.resultText);
    }
}
