package unnamed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * The view state of the QR scanner's settings screen (ScannerSettingsPresenter$$ViewStateProvider):
 * each call is recorded, only the last of each tag, for views that attach later, then passed to
 * the views attached now.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    private fun command(tag: String, call: (SettingsView) -> Unit) {
        val command = object : ViewCommand<SettingsView>(tag, AddToEndSingleTagStrategy::class.java) {
            override fun apply(view: SettingsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    override fun setSwitchStates(isSoundEnabled: Boolean, isVibrationEnabled: Boolean) =
        command("switchStates") { it.setSwitchStates(isSoundEnabled, isVibrationEnabled) }

    override fun showVibrationSettings() = command("vibrationSettings") { it.showVibrationSettings() }

    override fun hideVibrationSettings() = command("vibrationSettings") { it.hideVibrationSettings() }
}
