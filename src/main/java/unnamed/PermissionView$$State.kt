package unnamed

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * The view state of the QR scanner's main screen (ScannerMainPresenter$$ViewStateProvider): each
 * call is recorded as a command, then passed to the views attached now. What the screen shows
 * (permission, torch, scanning) is kept for views that attach later, only the last of each tag;
 * one-off actions (a result, a message, a navigation) run once.
 */
class `PermissionView$$State` : MvpViewState<PermissionView>(), PermissionView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (PermissionView) -> Unit) {
        val command = object : ViewCommand<PermissionView>(tag, strategy) {
            override fun apply(view: PermissionView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    override fun onPermissionGranted() = command("permission", AddToEndSingleTagStrategy::class.java) { it.onPermissionGranted() }

    override fun onPermissionDenied() = command("permission", AddToEndSingleTagStrategy::class.java) { it.onPermissionDenied() }

    override fun showFlashlightButton() = command("flashlightButton", AddToEndSingleTagStrategy::class.java) { it.showFlashlightButton() }

    override fun hideFlashlightButton() = command("flashlightButton", AddToEndSingleTagStrategy::class.java) { it.hideFlashlightButton() }

    override fun setFlashlightOn() = command("flashlight", AddToEndSingleTagStrategy::class.java) { it.setFlashlightOn() }

    override fun setFlashlightOff() = command("flashlight", AddToEndSingleTagStrategy::class.java) { it.setFlashlightOff() }

    override fun toggleFlashlight() = command("toggleFlashlight", OneExecutionStateStrategy::class.java) { it.toggleFlashlight() }

    override fun pauseScan() = command("scan", AddToEndSingleTagStrategy::class.java) { it.pauseScan() }

    override fun resumeScan() = command("scan", AddToEndSingleTagStrategy::class.java) { it.resumeScan() }

    override fun returnScanResult(scanType: ScanType, data: String) =
        command("returnScanResult", OneExecutionStateStrategy::class.java) { it.returnScanResult(scanType, data) }

    override fun showUnknownTypeTitle() = command("showUnknownTypeTitle", OneExecutionStateStrategy::class.java) { it.showUnknownTypeTitle() }

    override fun showUnknownTypeContent() = command("showUnknownTypeContent", OneExecutionStateStrategy::class.java) { it.showUnknownTypeContent() }

    override fun showHelp() = command("showHelp", OneExecutionStateStrategy::class.java) { it.showHelp() }

    override fun openScannerSettings() = command("openScannerSettings", OneExecutionStateStrategy::class.java) { it.openScannerSettings() }

    override fun openAppSettings() = command("openAppSettings", OneExecutionStateStrategy::class.java) { it.openAppSettings() }
}
